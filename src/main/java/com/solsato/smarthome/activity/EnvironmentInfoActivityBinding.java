/*
 * Binds EnvronmentInfoActivity's six reading TextViews and its close button from the layout, and
 * undoes that in unbind. The constructor fills the target's fields and wires the close view to
 * EnvironmentInfoCloseListener, which calls the activity's close. unbind nulls those fields,
 * detaches the listener and clears target, so a second unbind throws.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class EnvironmentInfoActivityBinding<T extends EnvronmentInfoActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public EnvironmentInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view is not a TextView,
    // rather than leaving a null field.
    target.tvPM25 = finder.findRequiredViewAsType(source, R.id.pm25, "field 'tvPM25'", TextView.class);
    target.tvCO = finder.findRequiredViewAsType(source, R.id.co, "field 'tvCO'", TextView.class);
    target.tvCO2 = finder.findRequiredViewAsType(source, R.id.co2, "field 'tvCO2'", TextView.class);
    target.tvCH4 = finder.findRequiredViewAsType(source, R.id.ch4, "field 'tvCH4'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tip, "field 'tvTip'", TextView.class);
    target.tvAirLevel = finder.findRequiredViewAsType(source, R.id.air_level, "field 'tvAirLevel'", TextView.class);
    // The close view goes into no field of the activity, so closeView is the only reference that
    // unbind uses to detach its listener.
    view = finder.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new EnvironmentInfoCloseListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPM25 = null;
    target.tvCO = null;
    target.tvCO2 = null;
    target.tvCH4 = null;
    target.tvTip = null;
    target.tvAirLevel = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
