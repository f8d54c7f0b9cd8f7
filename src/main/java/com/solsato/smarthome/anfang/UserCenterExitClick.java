/*
 * Debounced listener that sends taps on the user centre's exit row to the fragment's
 * showExitAPPDialog, so a double tap opens the dialog only once.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterExitClick extends DebouncingOnClickListener {
  final UserCenterFragment fragment;
  final UserCenterFragmentBinding binding;

  UserCenterExitClick(UserCenterFragmentBinding binding, UserCenterFragment userCenterFragment) {
    this.binding = binding;
    this.fragment=userCenterFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.showExitAPPDialog();
  }
}
