/*
 * Sends debounced taps on the scan screen's back area to ScanCamDIDActivity's back method.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanCamBackClickListener extends DebouncingOnClickListener {
  final ScanCamDIDActivityBinding binder;

  final ScanCamDIDActivity activity;

  ScanCamBackClickListener(ScanCamDIDActivityBinding binder, ScanCamDIDActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
