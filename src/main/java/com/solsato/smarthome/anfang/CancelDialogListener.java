/*
 * Click handler that cancels the dialog it was built with. Using cancel rather than dismiss also
 * runs any cancel listener set on that dialog.
 */
package com.solsato.smarthome.anfang;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    CancelDialogListener(final MainActivity mainActivity,
                         final Dialog compatDialog) {
        activity = mainActivity;
        dialog = compatDialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.cancel();
    }
}
