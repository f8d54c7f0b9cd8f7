/*
 * Connects MainFragment's view fields to the inflated layout. Three reading text views, six ripple
 * buttons and the PM2.5 arc chart are looked up by id. The chart and the all-scenes image get
 * debounced click listeners that call showEnvironmentInfo() and showHomeScene(). These are the
 * views that EnvironmentInfoUpdater later writes to. unbind() clears every field and listener
 * once, and calling it again throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.view.ArcProgress;

public class MainFragmentBinder<T extends MainFragment> implements Unbinder {
  protected T target;

  private View chartView;

  private View homeSceneView;

  public MainFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTemp = finder.findRequiredViewAsType(source, R.id.tv_main_menu_temp, "field 'tvTemp'", TextView.class);
    target.tvHumidity = finder.findRequiredViewAsType(source, R.id.tv_main_menu_humitidy, "field 'tvHumidity'", TextView.class);
    target.tvLux = finder.findRequiredViewAsType(source, R.id.tv_main_menu_lux, "field 'tvLux'", TextView.class);
    target.btnDev = finder.findRequiredViewAsType(source, R.id.ripple_dev, "field 'btnDev'", RippleView.class);
    target.btnScene = finder.findRequiredViewAsType(source, R.id.ripple_scene, "field 'btnScene'", RippleView.class);
    target.btnVoice = finder.findRequiredViewAsType(source, R.id.ripple_voice, "field 'btnVoice'", RippleView.class);
    target.btnEnvironment = finder.findRequiredViewAsType(source, R.id.ripple_environment, "field 'btnEnvironment'", RippleView.class);
    target.btnEnergy = finder.findRequiredViewAsType(source, R.id.ripple_energy, "field 'btnEnergy'", RippleView.class);
    target.btnLife = finder.findRequiredViewAsType(source, R.id.ripple_life, "field 'btnLife'", RippleView.class);
    // The chart view is looked up once and serves both as the chart field and as the click target,
    // so it is cast for the field and also given a listener.
    view = finder.findRequiredView(source, R.id.arcprogress_pm25, "field 'chart' and method 'showEnvironmentInfo'");
    target.chart = finder.castView(view, R.id.arcprogress_pm25, "field 'chart'", ArcProgress.class);
    // chartView and homeSceneView are kept only so that unbind can remove their listeners.
    chartView = view;
    view.setOnClickListener(new ShowEnvironmentInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_main_all_scene, "method 'showHomeScene'");
    homeSceneView = view;
    view.setOnClickListener(new ShowHomeSceneClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTemp = null;
    target.tvHumidity = null;
    target.tvLux = null;
    target.btnDev = null;
    target.btnScene = null;
    target.btnVoice = null;
    target.btnEnvironment = null;
    target.btnEnergy = null;
    target.btnLife = null;
    // With chart set to null, the null check in EnvironmentInfoUpdater skips the chart update
    // after unbind.
    target.chart = null;

    chartView.setOnClickListener(null);
    chartView = null;
    homeSceneView.setOnClickListener(null);
    homeSceneView = null;

    // Clearing target last makes any later unbind call throw instead of touching views that are
    // already released.
    this.target = null;
  }
}
