/*
 * Binds the back label, title and back row of an ActivityBindProperty screen and routes back-row
 * clicks to the activity. unbind undoes all of it and may run only once.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ActivityBindPropertyBinder<T extends ActivityBindProperty> implements Unbinder {
  protected T target;

  private View backView;

  public ActivityBindPropertyBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back_where, "field 'tvBack'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back row has no field on the target; it is kept here only so unbind can detach its
    // listener.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BindBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
