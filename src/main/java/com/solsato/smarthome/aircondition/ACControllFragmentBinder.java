/*
 * Binds the air conditioner control fragment's views and click handlers from a layout, and later
 * releases them. The constructor looks up each view id in source through the Finder and writes the
 * views into the target's fields. It attaches a debounced listener to the three status buttons and
 * the back ripple view, keeping those four views in private fields. unbind() reverses this by
 * nulling the target fields, detaching the four listeners and clearing target, so it must follow
 * construction and run only once.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class ACControllFragmentBinder<T extends ACControllFragment> implements Unbinder {
  /**
   * Set from construction until unbind(), null afterwards; a null value marks the bindings as
   * released and makes a second unbind() throw.
   */
  protected T target;

  /**
   * These four view fields keep the views that got click listeners, so unbind() can detach them
   * after the target's own fields are nulled.
   */
  private View viewAcOpenStatusBtn;

  private View viewAcModeStatusBtn;

  private View viewAcFansmodeStatusBtn;

  private View viewRippleTopbarBack;

  public ACControllFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view has another type, so a layout
    // missing any of these views fails here instead of leaving a null field.
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    target.label_status_temp = finder.findRequiredViewAsType(source, R.id.label_status_temp, "field 'label_status_temp'", TextView.class);
    target.label_status_sense_temp = finder.findRequiredViewAsType(source, R.id.label_status_sense_temp, "field 'label_status_sense_temp'", TextView.class);
    target.label_status_mode = finder.findRequiredViewAsType(source, R.id.label_status_mode, "field 'label_status_mode'", TextView.class);
    // A button that is both a field and a click target is found once, cast separately, remembered
    // for unbind(), and wired to a listener that calls the fragment method of the same name.
    view = finder.findRequiredView(source, R.id.ac_open_status_btn, "field 'ac_open_status_btn' and method 'ac_open_status_btn'");
    target.ac_open_status_btn = finder.castView(view, R.id.ac_open_status_btn, "field 'ac_open_status_btn'", ImageButton.class);
    viewAcOpenStatusBtn = view;
    view.setOnClickListener(new ACOpenStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ac_mode_status_btn, "field 'ac_mode_status_btn' and method 'ac_mode_status_btn'");
    target.ac_mode_status_btn = finder.castView(view, R.id.ac_mode_status_btn, "field 'ac_mode_status_btn'", ImageButton.class);
    viewAcModeStatusBtn = view;
    view.setOnClickListener(new ACModeStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ac_fansmode_status_btn, "field 'ac_fansmode_status_btn' and method 'ac_fansmode_status_btn'");
    target.ac_fansmode_status_btn = finder.castView(view, R.id.ac_fansmode_status_btn, "field 'ac_fansmode_status_btn'", ImageButton.class);
    viewAcFansmodeStatusBtn = view;
    view.setOnClickListener(new ACFansModeStatusClickListener(this, target));
    // The four fan speed buttons and the seek bar are bound as fields only and get no listener
    // here.
    target.fan_speed_low = finder.findRequiredViewAsType(source, R.id.fan_speed_low, "field 'fan_speed_low'", ImageButton.class);
    target.fan_speed_med = finder.findRequiredViewAsType(source, R.id.fan_speed_med, "field 'fan_speed_med'", ImageButton.class);
    target.fan_speed_high = finder.findRequiredViewAsType(source, R.id.fan_speed_high, "field 'fan_speed_high'", ImageButton.class);
    target.fan_speed_auto = finder.findRequiredViewAsType(source, R.id.fan_speed_auto, "field 'fan_speed_auto'", ImageButton.class);
    target.ac_temp_seekbar = finder.findRequiredViewAsType(source, R.id.ac_temp_seekbar, "field 'ac_temp_seekbar'", SeekBar.class);
    // The back ripple view is needed only as a click target, so it is kept in viewRippleTopbarBack
    // and not stored on the target.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    viewRippleTopbarBack = view;
    view.setOnClickListener(new ACBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards a repeated call, which would otherwise fail with a NullPointerException on the first
    // field assignment instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.tv_topbar_add = null;
    target.rv_topbar_add = null;
    target.label_status_temp = null;
    target.label_status_sense_temp = null;
    target.label_status_mode = null;
    target.ac_open_status_btn = null;
    target.ac_mode_status_btn = null;
    target.ac_fansmode_status_btn = null;
    target.fan_speed_low = null;
    target.fan_speed_med = null;
    target.fan_speed_high = null;
    target.fan_speed_auto = null;
    target.ac_temp_seekbar = null;

    // Detaching the listeners drops their references to this binder and the fragment, so the views
    // no longer hold either.
    viewAcOpenStatusBtn.setOnClickListener(null);
    viewAcOpenStatusBtn = null;
    viewAcModeStatusBtn.setOnClickListener(null);
    viewAcModeStatusBtn = null;
    viewAcFansmodeStatusBtn.setOnClickListener(null);
    viewAcFansmodeStatusBtn = null;
    viewRippleTopbarBack.setOnClickListener(null);
    viewRippleTopbarBack = null;

    // Cleared last; this is the value the guard at the top checks.
    this.target = null;
  }
}
