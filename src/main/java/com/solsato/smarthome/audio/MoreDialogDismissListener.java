/*
 * Debounced handler for the close view of MoreDialogFragment. A click dismisses the dialog, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreDialogDismissListener extends DebouncingOnClickListener {
  final MoreDialogFragmentBinder binder;

  final MoreDialogFragment dialog;

  MoreDialogDismissListener(MoreDialogFragmentBinder binder, MoreDialogFragment dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.dismiss();
  }
}
