/*
 * Passes debounced clicks on the back row of the device-linkage screen to ActivityDCRDevices.back.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DCRDevicesBackClickListener extends DebouncingOnClickListener {
  final ActivityDCRDevicesBinder binder;
  final ActivityDCRDevices activity;

  DCRDevicesBackClickListener(ActivityDCRDevicesBinder binder, ActivityDCRDevices activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.back();
  }
}
