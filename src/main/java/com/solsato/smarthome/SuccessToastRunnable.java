/*
 * Runs on the UI thread after a successful device operation. It chooses the toast text from the
 * command's action: -1 gets the "closed" message and any other value gets the "disarmed" message.
 */
package com.solsato.smarthome;

import com.solsato.util.ToastUtils;

class SuccessToastRunnable implements Runnable {
    final DefenseResultListener parent;

    SuccessToastRunnable(DefenseResultListener defenseResultListener) {
        this.parent = defenseResultListener;
    }

    @Override
    public void run() {
        String msg = parent.parent.action == -1 ? "关闭成功" : "撤防成功";
        ToastUtils.showToast(parent.parent.activity.getApplicationContext(), msg, true);
    }
}
