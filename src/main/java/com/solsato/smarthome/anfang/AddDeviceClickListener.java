/*
 * Forwards taps on the device page's top-right button to the fragment's addDevice, through
 * ButterKnife's debouncing base so rapid repeated taps collapse into one call.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeviceClickListener extends DebouncingOnClickListener {
  final DeviceRadioFragment fragment;
  final DeviceRadioFragmentBinding binding;

  AddDeviceClickListener(DeviceRadioFragmentBinding binding, DeviceRadioFragment deviceRadioFragment) {
    this.binding = binding;
    this.fragment=deviceRadioFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.addDevice();
  }
}
