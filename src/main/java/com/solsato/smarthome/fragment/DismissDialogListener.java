/*
 * Click listener that cancels the dialog it was built with; onClick uses only the dialog, not the
 * stored fragment.
 */
package com.solsato.smarthome.fragment;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final MyFailureFeedbackFragment fragment;
    final Dialog dialog;

    DismissDialogListener(MyFailureFeedbackFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
