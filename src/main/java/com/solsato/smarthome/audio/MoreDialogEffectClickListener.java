/*
 * Debounced click handler for the effect row of MoreDialogFragment. Each accepted click is
 * forwarded to the dialog's btn_audio_effect method.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreDialogEffectClickListener extends DebouncingOnClickListener {
  final MoreDialogFragmentBinder binder;

  final MoreDialogFragment dialog;

  MoreDialogEffectClickListener(MoreDialogFragmentBinder binder, MoreDialogFragment dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.btn_audio_effect();
  }
}
