package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

/**
 * Shows the message in the bind dialog and the same message as a toast.
 */
class BindToastRunnable implements Runnable {

    final BindResultCallback parent;

    final String message;

    BindToastRunnable(BindResultCallback parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        parent.bindActivity.showBindDialog(message);
        ToastUtils.showToast(parent.bindActivity.getApplicationContext(), message);;
    }
}
