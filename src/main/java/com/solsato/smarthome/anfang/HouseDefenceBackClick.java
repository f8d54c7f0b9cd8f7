/*
 * Debounced listener that routes a tap on the house-defence screen's back button to the fragment's
 * back method, so a burst of taps triggers it once.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseDefenceBackClick extends DebouncingOnClickListener {
  final HouseDefenceFragmentBinding binding;
  final HouseDefenceFragment fragment;

  HouseDefenceBackClick(HouseDefenceFragmentBinding binding, HouseDefenceFragment houseDefenceFragment) {
    this.binding = binding;
    this.fragment=houseDefenceFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.back();
  }
}
