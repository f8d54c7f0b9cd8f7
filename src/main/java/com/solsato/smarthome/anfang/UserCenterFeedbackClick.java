/*
 * Debounced listener that sends taps on the user centre's feedback row to the fragment's
 * sysFeedback method, so quick repeated taps act only once.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterFeedbackClick extends DebouncingOnClickListener {
  final UserCenterFragment fragment;
  final UserCenterFragmentBinding binding;

  UserCenterFeedbackClick(UserCenterFragmentBinding binding, UserCenterFragment userCenterFragment) {
    this.binding = binding;
    this.fragment=userCenterFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.sysFeedback();
  }
}
