/*
 * Debounced click handler for the insurance form's top-bar back button; each accepted click calls
 * the fragment's back() method.
 */
package com.solsato.smarthome.cooperate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBackClickListener extends DebouncingOnClickListener {
    final InsuranceFragmentBinding binding;
    final InsuranceFragment fragment;

    FragmentBackClickListener(InsuranceFragmentBinding binding, InsuranceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.back();
    }
}
