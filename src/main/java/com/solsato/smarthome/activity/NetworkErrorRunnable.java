/*
 * Posted by Camera360LoginTask to the UI thread when login fails; it shows a check-network toast
 * and finishes the camera configuration activity.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

/**
 * @description 请检查网络提示
 */
class NetworkErrorRunnable implements Runnable {
    final Camera360LoginTask loginTask;

    NetworkErrorRunnable(Camera360LoginTask loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    public void run() {
        ToastUtils.showToast(loginTask.activity, "请检查网络");
        loginTask.activity.finish();
    }
}
