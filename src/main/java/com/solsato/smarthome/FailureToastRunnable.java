/*
 * Runs on the UI thread after a failed device operation. It shows a toast asking the user to
 * control the device manually from the device list.
 */
package com.solsato.smarthome;

import com.solsato.util.ToastUtils;

class FailureToastRunnable implements Runnable {
    final DefenseResultListener parent;

    FailureToastRunnable(DefenseResultListener defenseResultListener) {
        this.parent = defenseResultListener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(parent.parent.activity.getApplicationContext(), "失败了，请去设备列表手动控制", true);
    }
}
