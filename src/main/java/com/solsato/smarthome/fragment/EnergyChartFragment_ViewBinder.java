/*
 * Gives ButterKnife a factory that, for an EnergyChartFragment and its view source, returns an
 * EnergyChartFragmentBinder, which serves as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnergyChartFragment_ViewBinder implements ViewBinder<EnergyChartFragment> {
  @Override public Unbinder bind(Finder finder, EnergyChartFragment target, Object source) {
    return new EnergyChartFragmentBinder<>(target, finder, source);
  }
}
