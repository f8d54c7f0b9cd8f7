/*
 * Runnable that AirConOpenResultCallback posts on a network-error reply. It reaches the activity
 * through that callback and shows the "空调打开失败" toast.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

/**
 * Runs on the UI thread when power on failed on the network.
 */
class AirConOpenFailTask implements Runnable {
    final AirConOpenResultCallback callback;

    AirConOpenFailTask(AirConOpenResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showToast(callback.activity.getApplicationContext(), "空调打开失败");
    }
}
