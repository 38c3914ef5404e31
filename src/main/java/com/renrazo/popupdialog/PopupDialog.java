/*
 * Fluent builder for an Android dialog. getInstance returns a new builder, and each setter stores
 * one field and returns the same object so calls chain. showDialog then inflates the style's
 * layout, fills the heading and description views, applies cancelability and sends dismiss-button
 * clicks to the listener. setStyle must be called before showDialog.
 */
package com.renrazo.popupdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renrazo.popupdialog.listener.OnDialogButtonClickListener;

/**
 * Builds a dialog in one of the Styles, with a heading, a description and a dismiss button.
 */
public class PopupDialog {

    private final Context context;
    private Styles style;
    private String heading;
    private String description;
    /**
     * Defaults to true, so back presses close the dialog unless setCancelable(false) was called.
     */
    private boolean cancelable = true;

    private PopupDialog(Context context) {
        this.context = context;
    }

    public static PopupDialog getInstance(Context context) {
        return new PopupDialog(context);
    }

    public PopupDialog setStyle(Styles style) {
        this.style = style;
        return this;
    }

    public PopupDialog setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    public PopupDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public PopupDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Shows the dialog; its dismiss button calls the listener's onDismissClicked.
     */
    public void showDialog(final OnDialogButtonClickListener listener) {
        final Dialog dialog = new Dialog(context);
        // A null style throws NullPointerException here. The layout must hold tv_heading,
        // tv_description and btn_dismiss, or the lookups below return null.
        dialog.setContentView(style.layout);
        ((TextView) dialog.findViewById(R.id.tv_heading)).setText(heading);
        ((TextView) dialog.findViewById(R.id.tv_description)).setText(description);
        // With false, a back press leaves the dialog open, so the dismiss button is its way to
        // close.
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does not close the dialog by itself. The base listener dismisses it,
                // so an override that skips super leaves it showing.
                listener.onDismissClicked(dialog);
            }
        });
        dialog.show();
    }
}
