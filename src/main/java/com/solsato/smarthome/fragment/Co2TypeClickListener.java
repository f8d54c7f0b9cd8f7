/*
 * Debounced handler on the CO2 data-type text. It passes the clicked view to
 * EnvironmentChartFragment.selectCo2DataType, the same method Pm25TypeClickListener calls.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Co2TypeClickListener extends DebouncingOnClickListener {
  final EnvironmentChartFragmentBinder binder;
  final EnvironmentChartFragment fragment;

  Co2TypeClickListener(EnvironmentChartFragmentBinder binder, EnvironmentChartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.selectCo2DataType(view);
  }
}
