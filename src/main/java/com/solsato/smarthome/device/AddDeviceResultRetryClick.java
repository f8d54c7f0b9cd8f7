/*
 * Handles the retry button on the add-device result screen. Each debounced tap calls retryAdd on
 * the screen.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeviceResultRetryClick extends DebouncingOnClickListener {

  final AddDeviceResultBinding binding;

  final AddDeviceResult result;

  AddDeviceResultRetryClick(AddDeviceResultBinding binding, AddDeviceResult result) {
    this.binding = binding;
    this.result = result;
  }

  @Override
  public void doClick(View view) {
    result.retryAdd();
  }
}
