/*
 * Shows a reset-password message on the UI thread, reaching the activity through the callback's
 * parent listener; the text is fixed when the runnable is built.
 */
package com.solsato.smarthome;

import com.solsato.util.ToastUtils;

class ShowToastRunnable implements Runnable {
    final ResetPasswordResultCallback parent;

    final String message;

    ShowToastRunnable(ResetPasswordResultCallback parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(parent.parent.activity.getApplicationContext(), message);
    }
}
