/*
 * Wires UserInfoDialogFragment's reset and submit buttons to its reset and userInfoSubmit methods
 * through debounced listeners. No views are stored in the fragment. unbind removes both listeners
 * and clears target, after which a further unbind throws IllegalStateException.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class UserInfoDialogFragmentBinding<T extends UserInfoDialogFragment> implements Unbinder {
  protected T target;

  private View viewReset;

  private View viewSubmit;

  public UserInfoDialogFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_reset, "method 'reset'");
    viewReset = view;
    view.setOnClickListener(new UserInfoResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_user_info_submit, "method 'userInfoSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new UserInfoSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The check reads the target field directly; once that field is null, the binding is spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    target = null;
  }
}
