/*
 * Redraws the device list after availableDevices changes. When that list is empty, it also shows a
 * toast saying nothing can be linked.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

class DCRDevicesNotifyRunnable implements Runnable{

    final ActivityDCRDevices activity;

    DCRDevicesNotifyRunnable(ActivityDCRDevices activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();

        if (activity.availableDevices.size() < 1) {
            ToastUtils.showToast(activity.getApplicationContext(), "没有可以被联动的设备哦~", true);
        }
    }
}
