/*
 * Debounced listener that DelDeviceResultBinder attaches to btn_complete; each accepted click
 * calls completeAdd() on the DelDeviceRelult target, and quick repeats are filtered.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDeviceResultCompleteListener extends DebouncingOnClickListener {
  final DelDeviceResultBinder binder;
  final DelDeviceRelult target;

  DelDeviceResultCompleteListener(DelDeviceResultBinder binder,
      DelDeviceRelult target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.completeAdd();
  }
}
