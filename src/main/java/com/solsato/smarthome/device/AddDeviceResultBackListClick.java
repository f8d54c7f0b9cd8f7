/*
 * Handles the back-to-list button on the add-device result screen. Each debounced tap calls
 * backDeviceList on the screen.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeviceResultBackListClick extends DebouncingOnClickListener {

  final AddDeviceResultBinding binding;

  final AddDeviceResult result;

  AddDeviceResultBackListClick(AddDeviceResultBinding binding,
      AddDeviceResult result) {
    this.binding = binding;
    this.result = result;
  }

  @Override
  public void doClick(View view) {
    result.backDeviceList();
  }
}
