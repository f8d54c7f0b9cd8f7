/*
 * Debounced handler for the life fragment's back label. Each accepted click calls the fragment's
 * back method, and the creating binding is held as a field.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeBackClickListener extends DebouncingOnClickListener{
    final FragmentLife_ViewBinding binding;
    final FragmentLife fragment;

    LifeBackClickListener(final FragmentLife_ViewBinding binding,FragmentLife fragment){
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        this.fragment.back();
    }
}
