/*
 * Click handler for the scan result fragment's top-bar back view. Each click that passes the
 * debounce calls the fragment's back().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultBackClickListener extends DebouncingOnClickListener {
  ResultBackClickListener(AudioScanResultFragmentBinding holder, AudioScanResultFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.back();
  }

  final AudioScanResultFragmentBinding holder;

  final AudioScanResultFragment target;
}
