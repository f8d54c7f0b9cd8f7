/*
 * Handles the back tap on the add-device fragment. Each debounced tap forwards to the fragment's
 * back method.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeviceBackClick extends DebouncingOnClickListener {

  final AddDeviceBinding binding;

  final AddDeviceFragment fragment;

  AddDeviceBackClick(AddDeviceBinding binding, AddDeviceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
