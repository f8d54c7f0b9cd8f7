/*
 * Copies the add-device screen's back-label text view into the activity and hooks the ripple back
 * control to the activity's back method.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class AddDevBinding<T extends AddDevActivity> implements Unbinder {

  protected T target;

  private View backView;

  public AddDevBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBackWhere = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvBackWhere'", TextView.class);
    backView = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView.setOnClickListener(new AddDevBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind. The listener is detached before the view reference is
    // dropped, so the view no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBackWhere = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
