package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back button: a quick double tap calls back only once.
 */
class BackClickListener extends DebouncingOnClickListener {
    final EnergyChartFragmentBinder binder;
    final EnergyChartFragment fragment;

    BackClickListener(EnergyChartFragmentBinder paramEnergyChartFragmentBinder, EnergyChartFragment paramEnergyChartFragment) {
        this.binder = paramEnergyChartFragmentBinder;
        this.fragment = paramEnergyChartFragment;
    }

    public void doClick(View paramView) {
        this.fragment.back();
    }
}
