/*
 * Copies the registration screen's top-bar views into the activity's fields and attaches the back
 * listener. unbind undoes both steps and may be called only once.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class ActivityRegBinding<T extends ActivityReg> implements Unbinder {

  protected T target;

  private View backView;

  public ActivityRegBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so construction throws if the inflated layout lacks any of the
    // three ids.
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvBack'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    backView = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView.setOnClickListener(new ActivityRegBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBack = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
