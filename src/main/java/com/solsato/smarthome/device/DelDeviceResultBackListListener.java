/*
 * Debounced listener for the result screen's back-to-list button: each accepted click calls
 * backDeviceList() on the DelDeviceRelult target, and the binder is only stored.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDeviceResultBackListListener extends DebouncingOnClickListener {
  final DelDeviceResultBinder binder;
  final DelDeviceRelult target;

  DelDeviceResultBackListListener(DelDeviceResultBinder binder,
      DelDeviceRelult target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.backDeviceList();
  }
}
