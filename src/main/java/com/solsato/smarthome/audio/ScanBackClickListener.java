/*
 * Click handler for the scan activity's top-bar back view. Each click that passes the debounce
 * calls the activity's back().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanBackClickListener extends DebouncingOnClickListener {
  ScanBackClickListener(AudioScanActivityBinding holder, AudioScanActivity target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.back();
  }

  final AudioScanActivityBinding holder;

  final AudioScanActivity target;
}
