/*
 * Click handler for a dialog button shown over MainActivity. It cancels the given dialog, which
 * also runs any cancel listener that dialog has.
 */
package com.solsato.smarthome;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DialogCancelListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
