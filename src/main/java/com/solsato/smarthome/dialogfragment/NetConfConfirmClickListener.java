/*
 * Confirm handler of the wifi-password dialog: it closes that dialog, then asks the fragment to
 * configure the gateway with the chosen SSID and the typed password.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class NetConfConfirmClickListener implements View.OnClickListener {

    final GatewayNetConfDialogFragment fragment;
    final Dialog dialog;
    final String ssid;
    final EditText passwordInput;

    NetConfConfirmClickListener(GatewayNetConfDialogFragment fragment, Dialog dialog, String ssid, EditText passwordInput) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.ssid = ssid;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before sendConfig runs. trim() strips whitespace at the edges, so a
        // typed " abc1 " is sent as "abc1".
        dialog.cancel();
        //执行网络配置
        fragment.sendConfig(ssid, passwordInput.getText().toString().trim());
    }
}
