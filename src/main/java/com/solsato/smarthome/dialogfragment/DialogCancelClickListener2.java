package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the dialog; nothing is sent.
 */
class DialogCancelClickListener2 implements View.OnClickListener {

    final GatewayNetConfDialogFragment fragment;
    final Dialog dialog;

    DialogCancelClickListener2(GatewayNetConfDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.cancel();
    }
}
