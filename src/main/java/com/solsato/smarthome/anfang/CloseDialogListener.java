/*
 * Click handler that cancels its dialog on any click. Because it uses cancel, any cancel listener
 * on the dialog runs before the dialog closes.
 */
package com.solsato.smarthome.anfang;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    CloseDialogListener(final MainActivity mainActivity,
                        final Dialog compatDialog) {
        activity = mainActivity;
        dialog = compatDialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.cancel();
    }
}
