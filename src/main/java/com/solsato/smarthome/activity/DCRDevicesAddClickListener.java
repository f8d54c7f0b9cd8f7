/*
 * Passes debounced clicks on the add button of the device-linkage screen to
 * ActivityDCRDevices.add, along with the clicked view.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DCRDevicesAddClickListener extends DebouncingOnClickListener {
  final ActivityDCRDevicesBinder binder;
  final ActivityDCRDevices activity;

  DCRDevicesAddClickListener(ActivityDCRDevicesBinder binder, ActivityDCRDevices activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.add(p0);
  }
}
