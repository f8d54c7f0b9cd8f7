package com.solsato.smarthome.cooperate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a quick double tap calls setPidStartDate() on the fragment only once.
 */
class PidStartDateClickListener extends DebouncingOnClickListener {
    final InsuranceFragmentBinding binding;
    final InsuranceFragment fragment;

    PidStartDateClickListener(InsuranceFragmentBinding binding, InsuranceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.setPidStartDate();
    }
}
