/*
 * Debounced listener that DelDeviceResultBinder attaches to btn_retry; each accepted click calls
 * retryAdd() on the target, and rapid repeat clicks are dropped by the base class.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDeviceResultRetryListener extends DebouncingOnClickListener {
  final DelDeviceResultBinder binder;
  final DelDeviceRelult target;

  DelDeviceResultRetryListener(DelDeviceResultBinder binder, DelDeviceRelult target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.retryAdd();
  }
}
