/*
 * Debounced click handler that ModifyPwdDialogBinder attaches to btn_pwd_right; each tap that
 * passes the debounce calls submit on the change-password fragment.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdSubmitClickListener extends DebouncingOnClickListener {
  private final ModifyPwdDialogBinder binder;

  private final ModifyPwdDialogFragment fragment;

  PwdSubmitClickListener(ModifyPwdDialogBinder binder,
      ModifyPwdDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.submit();
  }
}
