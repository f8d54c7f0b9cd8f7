/*
 * Runnable that AirConOpenResultCallback posts on a success code. It sets the mode of the current
 * property's device with activity.devId to "CoolOn". It then calls ShowRefreshTask's run directly,
 * so the redraw comes after the mode change and before the toast.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

/**
 * Runs on the UI thread once the gateway confirms power on: stores the confirmed "CoolOn" mode in
 * the device, redraws the screen and tells the user.
 */
class AirConOpenSuccessTask implements Runnable {
    final AirConOpenResultCallback callback;

    AirConOpenSuccessTask(AirConOpenResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ACControlActivity activity = callback.activity;
        activity.requestData.getCurrentPropertyInfoEntity().getSWLuupDevice(activity.devId).setMode("CoolOn");
        new ShowRefreshTask(activity).run();
        ToastUtils.showToast(activity.getApplicationContext(), "空调已打开");
    }
}
