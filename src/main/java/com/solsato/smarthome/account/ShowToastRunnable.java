/*
 * Runnable posted by ActivateResultCallback to show its chosen message as a toast, reading the
 * activity from the callback's act field when it runs.
 */
package com.solsato.smarthome.account;

import com.solsato.util.ToastUtils;

class ShowToastRunnable implements Runnable {
    private final ActivateResultCallback owner;
    private final String msg;

    ShowToastRunnable(ActivateResultCallback activateResultCallback, String string) {
        this.owner = activateResultCallback;
        this.msg = string;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.owner.act, this.msg);
    }
}
