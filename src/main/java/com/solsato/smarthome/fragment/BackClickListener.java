/*
 * Forwards a debounced click on the top bar's back view to EnergyChartFragment.back;
 * EnergyChartFragmentBinder creates it and clears it again in unbind.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final EnergyChartFragmentBinder binder;
    final EnergyChartFragment fragment;

    BackClickListener(EnergyChartFragmentBinder binder, EnergyChartFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.back();
    }
}
