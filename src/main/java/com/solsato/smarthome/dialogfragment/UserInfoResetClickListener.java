/*
 * Routes a debounced click on the user-info reset button, wired by UserInfoDialogFragmentBinding,
 * to UserInfoDialogFragment.reset.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoResetClickListener extends DebouncingOnClickListener {
  final UserInfoDialogFragmentBinding binding;
  final UserInfoDialogFragment fragment;

  UserInfoResetClickListener(UserInfoDialogFragmentBinding binding, UserInfoDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.reset();
  }
}
