/*
 * Runs on the UI thread and shows the control result's message as a toast only when the
 * originating task asked for one; otherwise it does nothing.
 */
package com.solsato.service;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class ShowResultTask implements Runnable {
    final DeviceControlCallback owner;
    final Result result;

    ShowResultTask(DeviceControlCallback owner, Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        if (owner.task.showToast)
            ToastUtils.showToast(owner.task.owner.activity.getApplicationContext(), result.getMessage());
    }
}
