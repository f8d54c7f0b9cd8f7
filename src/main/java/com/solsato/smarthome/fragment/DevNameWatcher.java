/*
 * TextWatcher for the custom device name box. onTextChanged calls setDevName on
 * AddDevCustomNameFragment for every change, including deletions and programmatic setText calls,
 * while the before and after hooks do nothing.
 */
package com.solsato.smarthome.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Calls setDevName() on every change of the name box, as the @OnTextChanged binding asks.
 */
class DevNameWatcher implements TextWatcher {
  final AddDevCustomNameFragment_ViewBinding binding;
  final AddDevCustomNameFragment fragment;

  DevNameWatcher(AddDevCustomNameFragment_ViewBinding binding, AddDevCustomNameFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.setDevName();
  }

  @Override public void afterTextChanged(Editable editable) {
  }
}
