/*
 * Debounced click handler that EnvironmentChartFragmentBinder puts on the top-bar back ripple;
 * each accepted click calls EnvironmentChartFragment.back() on the bound fragment.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnvironmentBackClickListener extends DebouncingOnClickListener {
  final EnvironmentChartFragmentBinder binder;
  final EnvironmentChartFragment fragment;

  EnvironmentBackClickListener(EnvironmentChartFragmentBinder binder, EnvironmentChartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
