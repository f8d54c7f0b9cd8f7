/*
 * Runnable that shows a toast telling the user no devices are available for linkage, using the
 * three-argument form of showToast.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

class DCRDevicesEmptyToastRunnable implements Runnable {

    final ActivityDCRDevices activity;

    DCRDevicesEmptyToastRunnable(ActivityDCRDevices activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity.getApplicationContext(), "没有可以被联动的设备哦~", true);
    }
}
