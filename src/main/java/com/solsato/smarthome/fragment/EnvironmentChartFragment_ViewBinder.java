/*
 * Gives ButterKnife a factory that, for an EnvironmentChartFragment and its view source, returns
 * an EnvironmentChartFragmentBinder as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnvironmentChartFragment_ViewBinder implements ViewBinder<EnvironmentChartFragment> {
  @Override public Unbinder bind(Finder finder, EnvironmentChartFragment target, Object source) {
    return new EnvironmentChartFragmentBinder<>(target, finder, source);
  }
}
