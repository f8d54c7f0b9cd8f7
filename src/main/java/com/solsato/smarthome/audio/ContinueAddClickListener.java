/*
 * Click handler for the scan result fragment's continue-add button. Each click that passes the
 * debounce calls the fragment's continueAdd().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueAddClickListener extends DebouncingOnClickListener {
  ContinueAddClickListener(AudioScanResultFragmentBinding holder, AudioScanResultFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.continueAdd();
  }

  final AudioScanResultFragmentBinding holder;

  final AudioScanResultFragment target;
}
