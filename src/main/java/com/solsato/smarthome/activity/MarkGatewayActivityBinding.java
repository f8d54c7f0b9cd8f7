/*
 * Binds MarkGatewayActivity's back label, title and top-bar add button. Clicks on the back label
 * go to back and clicks on the add button go to onClick, each through a debounced listener. The
 * back and add views are both fields and click targets, so unbind must clear both the fields and
 * both listeners.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MarkGatewayActivityBinding<T extends MarkGatewayActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View addView;

  public MarkGatewayActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the listener,
    // and the description string names both uses for error messages.
    view = finder.findRequiredView(source, R.id.back, "field 'tvBack' and method 'back'");
    target.tvBack = finder.castView(view, R.id.back, "field 'tvBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new MarkGatewayBackClickListener(this, target));
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_topbar_add, "field 'tv_topbar_add' and method 'onClick'");
    target.tv_topbar_add = finder.castView(view, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    addView = view;
    view.setOnClickListener(new MarkGatewayTopbarAddClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.tv_topbar_add = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
