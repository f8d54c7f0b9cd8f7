/*
 * Debounced listener that DelDeviceResultBinder attaches to back_view; each accepted click calls
 * back() on the DelDeviceRelult target, and rapid repeats are dropped.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDeviceResultBackListener extends DebouncingOnClickListener {
  final DelDeviceResultBinder binder;
  final DelDeviceRelult target;

  DelDeviceResultBackListener(DelDeviceResultBinder binder, DelDeviceRelult target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.back();
  }
}
