/*
 * Debounced click handler for the order row of MoreDialogFragment. Each accepted click is
 * forwarded to the dialog's btn_audio_order method.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreDialogOrderClickListener extends DebouncingOnClickListener {
  final MoreDialogFragmentBinder binder;

  final MoreDialogFragment dialog;

  MoreDialogOrderClickListener(MoreDialogFragmentBinder binder, MoreDialogFragment dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.btn_audio_order();
  }
}
