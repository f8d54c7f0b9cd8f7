/*
 * Click handler for the scan result fragment's back-to-device-list button. Each click that passes
 * the debounce calls backDeviceList().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackDeviceListClickListener extends DebouncingOnClickListener {
  BackDeviceListClickListener(AudioScanResultFragmentBinding holder, AudioScanResultFragment target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.backDeviceList();
  }

  final AudioScanResultFragmentBinding holder;

  final AudioScanResultFragment target;
}
