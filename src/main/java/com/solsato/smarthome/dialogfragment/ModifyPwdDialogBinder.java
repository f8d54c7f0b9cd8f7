/*
 * Wires the change-password dialog's buttons with ButterKnife: the left button calls dismiss and
 * the right calls submit, each through a debounced listener. unbind detaches both listeners, drops
 * the view references and clears target; a second call throws IllegalStateException.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * 修改密码
 */
public class ModifyPwdDialogBinder<T extends ModifyPwdDialogFragment>
    implements Unbinder {
  protected T target;

  private View dismissButton;

  private View submitButton;

  public ModifyPwdDialogBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source.
    dismissButton = finder.findRequiredView(source, R.id.btn_pwd_left, "method 'dismiss'");
    dismissButton.setOnClickListener(new PwdDismissClickListener(this, target));
    submitButton = finder.findRequiredView(source, R.id.btn_pwd_right, "method 'submit'");
    submitButton.setOnClickListener(new PwdSubmitClickListener(this, target));
  }

  @Override public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    dismissButton.setOnClickListener(null);
    dismissButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;

    this.target = null;
  }
}
