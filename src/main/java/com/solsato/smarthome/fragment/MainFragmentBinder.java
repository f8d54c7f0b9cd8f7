package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.view.ArcProgress;

/**
 * Binds MainFragment's readings, ripple buttons and chart, plus click handlers on the chart and
 * the home-scene view. Unbind reverses all of it once.
 */
public class MainFragmentBinder<T extends MainFragment> implements Unbinder {
  protected T target;

  private View chartView;

  private View homeSceneView;

  public MainFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTemp = finder.findRequiredViewAsType(source, 2131624210, "field 'tvTemp'", TextView.class);
    target.tvHumidity = finder.findRequiredViewAsType(source, 2131624213, "field 'tvHumidity'", TextView.class);
    target.tvLux = finder.findRequiredViewAsType(source, 2131624915, "field 'tvLux'", TextView.class);
    target.btnDev = finder.findRequiredViewAsType(source, 2131624919, "field 'btnDev'", RippleView.class);
    target.btnScene = finder.findRequiredViewAsType(source, 2131624922, "field 'btnScene'", RippleView.class);
    target.btnVoice = finder.findRequiredViewAsType(source, 2131624810, "field 'btnVoice'", RippleView.class);
    target.btnEnvironment = finder.findRequiredViewAsType(source, 2131624927, "field 'btnEnvironment'", RippleView.class);
    target.btnEnergy = finder.findRequiredViewAsType(source, 2131624930, "field 'btnEnergy'", RippleView.class);
    target.btnLife = finder.findRequiredViewAsType(source, 2131624933, "field 'btnLife'", RippleView.class);
    // The chart is both a field and a click target. It is found once, cast to ArcProgress, and
    // kept in chartView for unbind.
    view = finder.findRequiredView(source, 2131624911, "field 'chart' and method 'showEnvironmentInfo'");
    target.chart = finder.castView(view, 2131624911, "field 'chart'", ArcProgress.class);
    chartView = view;
    view.setOnClickListener(new ShowEnvironmentInfoClickListener(this, target));
    // Only a click handler, no field. homeSceneView keeps the view so unbind can detach it.
    view = finder.findRequiredView(source, 2131624912, "method 'showHomeScene'");
    homeSceneView = view;
    view.setOnClickListener(new ShowHomeSceneClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulls target.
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
    target.chart = null;

    // Listeners are removed through the kept views, since target's fields are already null by now.
    chartView.setOnClickListener(null);
    chartView = null;
    homeSceneView.setOnClickListener(null);
    homeSceneView = null;

    this.target = null;
  }
}
