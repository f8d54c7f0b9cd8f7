/*
 * Debounced click listener for the menu picture that calls MenuFragment.setUserInfo();
 * MenuFragmentBinder attaches it, and PhoneClickListener makes the same call.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetUserInfoClickListener extends DebouncingOnClickListener {
  final MenuFragmentBinder binder;
  final MenuFragment fragment;

  SetUserInfoClickListener(MenuFragmentBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setUserInfo();
  }
}
