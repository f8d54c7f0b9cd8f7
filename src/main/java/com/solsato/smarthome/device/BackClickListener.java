/*
 * Debounced click listener that passes each tap it accepts on its view straight to the stored
 * AddLockMatch's back().
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final AddLockMatchBinding binding;
  final AddLockMatch match;

  BackClickListener(AddLockMatchBinding binding, AddLockMatch match) {
    this.binding = binding;
    this.match = match;
  }

  @Override
  public void doClick(View view) {
    match.back();
  }
}
