/*
 * Attaches click listeners to the account edit screen's delete and submit buttons, and unbind()
 * detaches them; the binder fills no fields.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

/**
 * Butter Knife binder that wires the account edit screen's delete and submit buttons.
 */
public class ActivityAccountEditBinder<T extends ActivityAccountEdit> implements Unbinder {
  protected T target;

  private View delAccountView;

  private View submitView;

  public ActivityAccountEditBinder(final T target, Finder finder, Object source) {
    this.target = target;

    delAccountView = finder.findRequiredView(source, R.id.btn_del_account, "method 'delAccount'");
    // Each button gets its own listener, which picks the action from the clicked view's id.
    delAccountView.setOnClickListener(new AccountEditClickListener(this, target));
    submitView = finder.findRequiredView(source, R.id.btn_submit_config, "method 'submitModify'");
    submitView.setOnClickListener(new AccountEditClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A null target shows that unbind() has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    delAccountView.setOnClickListener(null);
    delAccountView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
