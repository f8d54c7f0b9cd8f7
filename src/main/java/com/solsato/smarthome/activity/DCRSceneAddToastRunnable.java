/*
 * Runnable posted by DCRSceneAddResultCallback; it shows the add result as a toast through its
 * activity's application context.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

class DCRSceneAddToastRunnable implements Runnable {

    final DCRSceneAddResultCallback parent;
    final String message;

    DCRSceneAddToastRunnable(DCRSceneAddResultCallback parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(parent.activity.getApplicationContext(), message);
    }
}
