/*
 * Routes a debounced click on the user-info submit button, wired by UserInfoDialogFragmentBinding,
 * to UserInfoDialogFragment.userInfoSubmit.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoSubmitClickListener extends DebouncingOnClickListener {
  final UserInfoDialogFragmentBinding binding;
  final UserInfoDialogFragment fragment;

  UserInfoSubmitClickListener(UserInfoDialogFragmentBinding binding, UserInfoDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.userInfoSubmit();
  }
}
