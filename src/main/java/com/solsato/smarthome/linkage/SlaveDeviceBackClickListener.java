/*
 * Sends a tap on the slave-device screen's back control to the fragment's back(), whichever view
 * was tapped; the listener holds the screen's binding alongside the fragment it calls.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so taps within one frame call back() once.
 */
class SlaveDeviceBackClickListener extends DebouncingOnClickListener {
  final SlaveDeviceLinkageFragmentBinding binding;
  final SlaveDeviceLinkageFragment fragment;

  SlaveDeviceBackClickListener(SlaveDeviceLinkageFragmentBinding binding, SlaveDeviceLinkageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
