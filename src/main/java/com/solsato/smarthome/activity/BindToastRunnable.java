package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

/**
 * Closes the progress dialog and shows the same message as a toast.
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
        // Runs before the toast, so the dialog is gone when the message appears.
        parent.bindActivity.dismissProgressDialog(message);
        ToastUtils.showToast(parent.bindActivity.getApplicationContext(), message);;
    }
}
