/*
 * Debounced listener that passes taps on the life page's environment row to the fragment's
 * enviroment method, collapsing fast repeated taps into one call.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeEnviromentClick extends DebouncingOnClickListener {
  final LifeRadioFragment fragment;
  final LifeRadioFragmentBinding binding;

  LifeEnviromentClick(LifeRadioFragmentBinding binding, LifeRadioFragment lifeRadioFragment) {
    this.binding = binding;
    this.fragment=lifeRadioFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.enviroment();
  }
}
