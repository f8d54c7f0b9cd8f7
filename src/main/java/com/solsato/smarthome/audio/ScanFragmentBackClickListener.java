/*
 * Click handler for the scan fragment's top-bar back view. Each click that passes the debounce
 * calls that fragment's back().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanFragmentBackClickListener extends DebouncingOnClickListener {
  ScanFragmentBackClickListener(AudioScanFragmentBinding holder, AudioScanFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.back();
  }

  final AudioScanFragmentBinding holder;

  final AudioScanFragment target;
}
