/*
 * Debounced click listener for the menu phone text that calls MenuFragment.setUserInfo(), the same
 * call that a click on the picture makes.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
  final MenuFragmentBinder binder;
  final MenuFragment fragment;

  PhoneClickListener(MenuFragmentBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setUserInfo();
  }
}
