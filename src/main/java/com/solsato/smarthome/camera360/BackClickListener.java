/*
 * Debounced click listener that forwards a tap on the top-bar back view to the step fragment's
 * back method.
 */
package com.solsato.smarthome.camera360;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class  BackClickListener extends DebouncingOnClickListener {
  final ConfigStep1Unbinder holder;
  final Camera360ConfigStep1 step;

  BackClickListener(ConfigStep1Unbinder holder, Camera360ConfigStep1 step) {
    this.holder = holder;
    this.step = step;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops taps that arrive in quick succession, so back runs once per
    // burst.
    step.back();
  }
}
