package com.renrazo.popupdialog.listener;

import android.app.Dialog;

/**
 * Hears the buttons of a PopupDialog. By default the dismiss button closes the dialog.
 */
public abstract class OnDialogButtonClickListener {

    public void onDismissClicked(Dialog dialog) {
        dialog.dismiss();
    }
}
