/*
 * Shows the stored message as a toast through the activity's application context when run. The
 * DFDCR owner field is kept but never read.
 */
package com.solsato.smarthome.activity;

import android.support.v4.app.FragmentActivity;

import com.solsato.util.ToastUtils;

class ShowToastRunnable implements Runnable {
    final DFDCR owner;
    final FragmentActivity activity;
    final String message;

    ShowToastRunnable(DFDCR owner, FragmentActivity activity, String message) {
        this.owner = owner;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity.getApplicationContext(), message);
    }
}
