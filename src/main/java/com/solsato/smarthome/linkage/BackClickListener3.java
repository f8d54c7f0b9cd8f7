package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so taps within one frame call back() once.
 */
class BackClickListener3 extends DebouncingOnClickListener {
  final SlaveDeviceLinkageFragmentBinding binding;
  final SlaveDeviceLinkageFragment fragment;

  BackClickListener3(SlaveDeviceLinkageFragmentBinding binding, SlaveDeviceLinkageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
