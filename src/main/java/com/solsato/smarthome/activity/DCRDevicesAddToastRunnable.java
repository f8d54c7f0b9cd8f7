/*
 * Runnable posted by DCRDevicesAddResultCallback; it shows the add result message as a toast,
 * using the application context of that callback's activity.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

class DCRDevicesAddToastRunnable implements Runnable {

    final DCRDevicesAddResultCallback parent;
    final String message;

    DCRDevicesAddToastRunnable(DCRDevicesAddResultCallback parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(parent.activity.getApplicationContext(), message);
    }
}
