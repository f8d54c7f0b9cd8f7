/*
 * Binds the environment chart screen's views into an EnvironmentChartFragment. The constructor
 * looks up each required view in source, stores it in the fragment's fields and attaches debounced
 * click handlers; unbind undoes this. Three views get handlers: the CO2 data-type text, the PM2.5
 * data-type text and the back ripple. The binder keeps its own references to those three so unbind
 * can still detach the handlers after the fragment's fields are nulled. unbind works once; a
 * second call throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import lecho.lib.hellocharts.view.LineChartView;
import com.solsato.smarthome.R;

public class EnvironmentChartFragmentBinder<T extends EnvironmentChartFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; null means the bindings are already
   * cleared.
   */
  protected T target;

  private View co2TypeView;

  private View pm25TypeView;

  private View backView;

  public EnvironmentChartFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if its id is missing from the layout or the view has
    // another type, rather than leaving a null field for later.
    target.chartCO2 = finder.findRequiredViewAsType(source, R.id.chartCO2, "field 'chartCO2'", LineChartView.class);
    target.chartPM25 = finder.findRequiredViewAsType(source, R.id.chartPM25, "field 'chartPM25'", LineChartView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.tvWhere = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvWhere'", TextView.class);
    // Fetched untyped once because the same view is both stored as a TextView field and given a
    // click handler.
    view = finder.findRequiredView(source, R.id.tv_environment_co2date_type, "field 'tvDataTypeCo2' and method 'selectCo2DataType'");
    target.tvDataTypeCo2 = finder.castView(view, R.id.tv_environment_co2date_type, "field 'tvDataTypeCo2'", TextView.class);
    co2TypeView = view;
    view.setOnClickListener(new Co2TypeClickListener(this, target));
    // Both data-type texts route to selectCo2DataType; only the view passed along differs.
    view = finder.findRequiredView(source, R.id.tv_environment_pm25date_type, "field 'tvDataTypePm25' and method 'selectCo2DataType'");
    target.tvDataTypePm25 = finder.castView(view, R.id.tv_environment_pm25date_type, "field 'tvDataTypePm25'", TextView.class);
    pm25TypeView = view;
    view.setOnClickListener(new Pm25TypeClickListener(this, target));
    target.tvCo2Unit = finder.findRequiredViewAsType(source, R.id.tv_environment_xunit_co2, "field 'tvCo2Unit'", TextView.class);
    target.tvPm25Unit = finder.findRequiredViewAsType(source, R.id.tv_environment_xunit_pm25, "field 'tvPm25Unit'", TextView.class);
    target.tvCo2Tips = finder.findRequiredViewAsType(source, R.id.tv_environment_co2_tip, "field 'tvCo2Tips'", TextView.class);
    target.tvPm25Tips = finder.findRequiredViewAsType(source, R.id.tv_environment_pm25_tip, "field 'tvPm25Tips'", TextView.class);
    // The back ripple has no fragment field, so backView is the only reference unbind can use to
    // detach its handler.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new EnvironmentBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a repeat call stops here instead of failing on the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chartCO2 = null;
    target.chartPM25 = null;
    target.tvTitle = null;
    target.tvWhere = null;
    target.tvDataTypeCo2 = null;
    target.tvDataTypePm25 = null;
    target.tvCo2Unit = null;
    target.tvPm25Unit = null;
    target.tvCo2Tips = null;
    target.tvPm25Tips = null;

    // Handlers are removed before the references are dropped, so the views stop holding listeners
    // that point back to this binder and the fragment.
    co2TypeView.setOnClickListener(null);
    co2TypeView = null;
    pm25TypeView.setOnClickListener(null);
    pm25TypeView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
