/*
 * Binds InfoFragment's top bar and tips text views by id and wires the back ripple view to call
 * back() through InfoBackClickListener. unbind() reverses this by clearing the fields, detaching
 * the listener and dropping the target.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class InfoFragmentBinder<T extends InfoFragment> implements Unbinder {
  protected T target;

  private View backView;

  public InfoFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and names
    // the field in its error.
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvBack'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_log_tips, "field 'tvTips'", TextView.class);
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new InfoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.tvTips = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
