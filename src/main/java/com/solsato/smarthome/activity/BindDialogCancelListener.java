/*
 * Click handler for a dialog button on the bind screen; it cancels the dialog and then finishes
 * the activity.
 */
package com.solsato.smarthome.activity;

import android.app.Dialog;
import android.view.View;

class BindDialogCancelListener implements View.OnClickListener {

    final ActivityBindProperty activity;

    final Dialog dialog;

    BindDialogCancelListener(ActivityBindProperty activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        activity.finishActivity();
    }
}
