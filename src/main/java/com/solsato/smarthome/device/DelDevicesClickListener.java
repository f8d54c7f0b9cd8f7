/*
 * Debounced listener that DelDongleDevicesBinder attaches to tv_del_devices; each accepted click
 * calls delDevices() on the dialog fragment, and quick repeat clicks are dropped.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDevicesClickListener extends DebouncingOnClickListener {
  final DelDongleDevicesBinder binder;
  final DelDongleDevicesDialogFragment fragment;

  DelDevicesClickListener(DelDongleDevicesBinder binder,
      DelDongleDevicesDialogFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.delDevices();
  }
}
