/*
 * Dialog button handler that sends selectedValue as a config update, then closes the dialog
 * without waiting for the reply. The target device comes from ActivityACConfig's static devicesId
 * and gwId, read at click time.
 */
package com.solsato.smarthome.fragment;

import android.app.Dialog;
import android.view.View;

import com.solsato.service.ConfigInfoUpdateService;
import com.solsato.smarthome.activity.ActivityACConfig;

class AcConfigSendClickListener implements View.OnClickListener {
    final FragmentAcCfgIR fragment;
    final String selectedValue;
final Dialog dialog;
    AcConfigSendClickListener(FragmentAcCfgIR fragment, String selectedValue, Dialog dialog) {
        this.fragment = fragment;
        this.selectedValue = selectedValue;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int devId = ActivityACConfig.devicesId;
        String gwId = ActivityACConfig.gwId;
        // The device id and value are sent as strings, so a null selectedValue becomes the text
        // "null". The endpoint is fixed at "25".
        String devIdTyep = "" + devId;
        String endPointId = "25";
        String value = "" + selectedValue;
        ConfigInfoUpdateService.submitConfigUpdate(fragment.requestData, gwId, devIdTyep, endPointId, value,
                new AcConfigSendResultCallback(this));
        // Cancelled right after submitting, so the dialog closes whatever the outcome.
        // AcConfigSendResultCallback does nothing with the reply.
        dialog.cancel();
    }
}
