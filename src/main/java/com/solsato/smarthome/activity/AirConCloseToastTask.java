/*
 * Runnable that shows the fixed "空调已关闭" toast through ToastUtils. It uses the application context
 * of the ACControlActivity it holds.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

/**
 * Runs on the UI thread right after the power-off request is sent.
 */
class AirConCloseToastTask implements Runnable {
    final ACControlActivity activity;

    AirConCloseToastTask(ACControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity.getApplicationContext(), "空调已关闭");
    }
}
