/*
 * Debounced listener that passes taps on the life page's energy row to the fragment's energy
 * method, collapsing fast repeated taps into one call.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeEnergyClick extends DebouncingOnClickListener {
  final LifeRadioFragment fragment;
  final LifeRadioFragmentBinding binding;

  LifeEnergyClick(LifeRadioFragmentBinding binding, LifeRadioFragment lifeRadioFragment) {
    this.binding = binding;
    this.fragment=lifeRadioFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.energy();
  }
}
