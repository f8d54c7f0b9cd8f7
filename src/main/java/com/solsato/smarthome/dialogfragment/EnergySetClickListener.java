/*
 * Debounced click handler that the energy binder attaches to the confirm button. Each accepted
 * click calls energySet() on the fragment, and the stored binder is not read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnergySetClickListener extends DebouncingOnClickListener {
  final EnergySetDialogFragmentBinder binder;
  final EnergySetDialogFragment fragment;

  EnergySetClickListener(EnergySetDialogFragmentBinder binder, EnergySetDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.energySet();
  }
}
