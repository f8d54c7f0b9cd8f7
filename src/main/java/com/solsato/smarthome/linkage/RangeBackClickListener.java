/*
 * Sends a tap on the range screen's back control to the fragment's back(), whichever view was
 * tapped; the listener holds the screen's binding alongside the fragment it calls.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so taps within one frame call back() once.
 */
class RangeBackClickListener extends DebouncingOnClickListener {
  final SetLinkageRangeFragmentBinding binding;
  final SetLinkageRangeFragment fragment;

  RangeBackClickListener(SetLinkageRangeFragmentBinding binding, SetLinkageRangeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
