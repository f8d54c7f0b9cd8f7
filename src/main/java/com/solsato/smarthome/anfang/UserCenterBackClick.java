/*
 * Debounced listener that sends taps on the user centre's back button to the fragment's back
 * method, so quick repeated taps act once.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterBackClick extends DebouncingOnClickListener {
  final UserCenterFragment fragment;
  final UserCenterFragmentBinding binding;

  UserCenterBackClick(UserCenterFragmentBinding binding, UserCenterFragment userCenterFragment) {
    this.binding = binding;
    this.fragment=userCenterFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.back();
  }
}
