/*
 * Debounced click listener that calls back() on the held DelDeviceFragment; the
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDeviceFragmentBackListener extends DebouncingOnClickListener {
  final DelDeviceFragmentBinding binder;
  final DelDeviceFragment fragment;

  DelDeviceFragmentBackListener(DelDeviceFragmentBinding binder,
      DelDeviceFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
