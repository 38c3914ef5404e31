package com.renrazo.popupdialog;

/**
 * Dialog styles, each with the layout that PopupDialog shows for it.
 */
public enum Styles {
    ALERT(R.layout.dialog_success_failed_alert);

    final int layout;

    Styles(int layout) {
        this.layout = layout;
    }
}
