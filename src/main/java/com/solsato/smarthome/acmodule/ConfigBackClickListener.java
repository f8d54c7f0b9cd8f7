/*
 * Debounced click listener, attached by ACTVConfigUnbinder, that forwards taps on the top-bar back
 * view to ACTVConfig.back, which triggers the host activity's back handling.
 */
package com.solsato.smarthome.acmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigBackClickListener extends DebouncingOnClickListener {
  private final ACTVConfigUnbinder binder;
  private final ACTVConfig config;

  ConfigBackClickListener(ACTVConfigUnbinder binder, ACTVConfig config) {
    this.binder = binder;
    this.config = config;
  }

  @Override
  public void doClick(View view) {
    config.back();
  }
}
