/*
 * Looks up the add-location screen's top-bar views, the add ripple and the distance and scene
 * spinners, and stores each in the activity's fields. The back label text view is itself the click
 * target, so one lookup serves as both the field and the place the listener is attached. unbind
 * clears every field and the listener, and throws if called a second time.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.view.MySpinner;

public class AddLocationBinding<T extends AddLocationActivity> implements Unbinder {

  protected T target;

  private View backView;

  public AddLocationBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is found once as a plain view and then cast, so a view of the wrong type fails with
    // the field description in the error message.
    view = finder.findRequiredView(source, R.id.tv_topbar_back_where, "field 'tvBack' and method 'back'");
    target.tvBack = finder.castView(view, R.id.tv_topbar_back_where, "field 'tvBack'", TextView.class);
    // This copy is kept so unbind can still detach the listener after target.tvBack has been
    // cleared.
    backView = view;
    view.setOnClickListener(new AddLocationBackClickListener(this,target));
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    target.spinner_location_distance = finder.findRequiredViewAsType(source, R.id.spinner_location_distance, "field 'spinner_location_distance'", MySpinner.class);
    target.spinner_location_scene = finder.findRequiredViewAsType(source, R.id.spinner_location_scene, "field 'spinner_location_scene'", MySpinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBack = null;
    target.tvTitle = null;
    target.tv_topbar_add = null;
    target.rv_topbar_add = null;
    target.spinner_location_distance = null;
    target.spinner_location_scene = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
