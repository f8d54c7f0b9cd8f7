/*
 * Debounced listener that sends taps on the user centre's settings row to the fragment's
 * sysSetting method, so quick repeated taps act only once.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterSettingClick extends DebouncingOnClickListener {
  final UserCenterFragment fragment;
  final UserCenterFragmentBinding binding;

  UserCenterSettingClick(UserCenterFragmentBinding binding, UserCenterFragment userCenterFragment) {
    this.binding = binding;
    this.fragment=userCenterFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.sysSetting();
  }
}
