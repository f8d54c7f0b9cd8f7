/*
 * Debounced click handler that calls the insurance fragment's detail() method when the bound
 * detail button is tapped.
 */
package com.solsato.smarthome.cooperate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener extends DebouncingOnClickListener {
    final InsuranceFragmentBinding binding;
    final InsuranceFragment fragment;

    DetailClickListener(InsuranceFragmentBinding binding, InsuranceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.detail();
    }
}
