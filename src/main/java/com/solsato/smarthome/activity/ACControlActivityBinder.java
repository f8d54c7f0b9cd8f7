/*
 * Fills every view field of the air-conditioner screen from the layout and sends clicks from six
 * views to one shared dispatcher. Three of these views exist only for their clicks, while ibMode,
 * ibWind and ibSwitch are also fields. unbind() removes every listener and then clears the fields;
 * after that the activity must not use them, and a second call throws.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

/**
 * Butter Knife binder that fills the air-conditioner screen's view fields and wires its six
 * buttons to one ACControlClickListener.
 */
public class ACControlActivityBinder<T extends ACControlActivity> implements Unbinder {
  protected T target;

  /**
   * These are the views that carry listeners, kept so that unbind() can detach exactly those
   * views.
   */
  private View[] clickViews;

  public ACControlActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The finder throws if a required id is missing, and its description text appears in that
    // error message.
    target.tvTemp = finder.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.ivModeCool = finder.findRequiredViewAsType(source, R.id.iv_mode_cool, "field 'ivModeCool'", ImageView.class);
    target.ivModeHot = finder.findRequiredViewAsType(source, R.id.iv_mode_hot, "field 'ivModeHot'", ImageView.class);
    target.ivModeAuto = finder.findRequiredViewAsType(source, R.id.iv_mode_auto, "field 'ivModeAuto'", ImageView.class);
    target.ivWindOpen = finder.findRequiredViewAsType(source, R.id.iv_wind_open, "field 'ivWindOpen'", ImageView.class);
    target.ivWindAuto = finder.findRequiredViewAsType(source, R.id.iv_wind_auto, "field 'ivWindAuto'", ImageView.class);
    target.ivWindLoop = finder.findRequiredViewAsType(source, R.id.iv_wind_loop, "field 'ivWindLoop'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // These three buttons both fill a field and take a click handler, so they are reused in the
    // click list below instead of being looked up again.
    target.ibMode = finder.findRequiredViewAsType(source, R.id.ibMode, "field 'ibMode' and method 'clickMode'", ImageButton.class);
    target.ibWind = finder.findRequiredViewAsType(source, R.id.ibWind, "field 'ibWind' and method 'clickWind'", ImageButton.class);
    target.ibSwitch = finder.findRequiredViewAsType(source, R.id.ibSwitch, "field 'ibSwitch' and method 'clickSwitch'", ImageButton.class);
    target.tvTopbarAdd = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tvTopbarAdd'", TextView.class);
    target.rvTopbarAadd = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rvTopbarAadd'", RippleView.class);
    // The order of this array does not matter, because the listener picks the method from the view
    // id, not from the view's position.
    clickViews = new View[] {
        finder.findRequiredView(source, R.id.tv_add, "method 'addTemp'"),
        finder.findRequiredView(source, R.id.tv_minus, "method 'minusTemp'"),
        finder.findRequiredView(source, R.id.rv_back, "method 'back'"),
        target.ibMode, target.ibWind, target.ibSwitch};
    for (View view : clickViews) {
      // Every view gets its own listener instance, and each one dispatches through the same id
      // check.
      view.setOnClickListener(new ACControlClickListener(this, target));
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are removed before the fields are cleared, so a late click cannot reach an
    // activity whose views have been released.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    target.tvTemp = null;
    target.ivModeCool = null;
    target.ivModeHot = null;
    target.ivModeAuto = null;
    target.ivWindOpen = null;
    target.ivWindAuto = null;
    target.ivWindLoop = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.ibMode = null;
    target.ibWind = null;
    target.ibSwitch = null;
    target.tvTopbarAdd = null;
    target.rvTopbarAadd = null;

    this.target = null;
  }
}
