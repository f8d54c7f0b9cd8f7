/*
 * Debounced listener that passes taps on the life page's defence status view to the fragment's
 * houseDefence method, collapsing fast repeated taps into one call.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeHouseDefenceClick extends DebouncingOnClickListener {
  final LifeRadioFragment fragment;
  final LifeRadioFragmentBinding binding;

  LifeHouseDefenceClick(LifeRadioFragmentBinding binding, LifeRadioFragment lifeRadioFragment) {
    this.binding = binding;
    this.fragment=lifeRadioFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.houseDefence();
  }
}
