/*
 * Debounced click handler that the energy binder attaches to the cancel button. Each accepted
 * click dismisses the fragment's dialog, and the stored binder is not read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnergySetDismissClickListener extends DebouncingOnClickListener {
  final EnergySetDialogFragmentBinder binder;
  final EnergySetDialogFragment fragment;

  EnergySetDismissClickListener(EnergySetDialogFragmentBinder binder, EnergySetDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.dismiss();
  }
}
