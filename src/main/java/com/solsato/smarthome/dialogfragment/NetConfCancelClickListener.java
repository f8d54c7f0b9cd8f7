/*
 * Click listener for the gateway network-config dialog that cancels the Dialog it was built with.
 * Dialog.cancel also fires any cancel listener set on that dialog before dismissing it.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the dialog; nothing is sent.
 */
class NetConfCancelClickListener implements View.OnClickListener {

    final GatewayNetConfDialogFragment fragment;
    final Dialog dialog;

    NetConfCancelClickListener(GatewayNetConfDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.cancel();
    }
}
