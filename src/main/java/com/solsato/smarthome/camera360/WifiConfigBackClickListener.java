/*
 * Click listener for the Wi-Fi configuration screen. Its doClick calls back on the
 * Camera360WifiConfig it was built with, whatever view it is attached to.
 */
package com.solsato.smarthome.camera360;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to back(); the debouncing base class filters out rapid repeat clicks.
 */
class WifiConfigBackClickListener extends DebouncingOnClickListener {
  private final Camera360WifiConfigUnbinder unbinder;

  private final Camera360WifiConfig config;

  WifiConfigBackClickListener(Camera360WifiConfigUnbinder unbinder, Camera360WifiConfig config) {
    this.unbinder = unbinder;
    this.config = config;
  }

  @Override
  public void doClick(View view) {
    config.back();
  }
}
