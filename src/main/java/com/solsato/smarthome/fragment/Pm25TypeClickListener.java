/*
 * Debounced handler on the PM2.5 data-type text. It calls the same selectCo2DataType as
 * Co2TypeClickListener, and the clicked view it passes is all that differs between them.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Pm25TypeClickListener extends DebouncingOnClickListener {
  final EnvironmentChartFragmentBinder binder;
  final EnvironmentChartFragment fragment;

  Pm25TypeClickListener(EnvironmentChartFragmentBinder binder, EnvironmentChartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.selectCo2DataType(view);
  }
}
