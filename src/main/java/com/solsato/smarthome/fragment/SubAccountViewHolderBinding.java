/*
 * Fills a SubAccountFragment$ViewHolder's subaccount label and unbind button from a row view, and
 * fails at once if either id is missing. unbind nulls both fields and throws if called twice. No
 * listeners are attached here.
 */
package com.solsato.smarthome.fragment;

import android.widget.Button;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SubAccountViewHolderBinding<T extends SubAccountFragment$ViewHolder> implements Unbinder {
  protected T target;

  public SubAccountViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvSubaccount = finder.findRequiredViewAsType(source, R.id.tv_subaccount, "field 'tvSubaccount'", TextView.class);
    target.btnUnbind = finder.findRequiredViewAsType(source, R.id.btnUnbind, "field 'btnUnbind'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSubaccount = null;
    target.btnUnbind = null;

    this.target = null;
  }
}
