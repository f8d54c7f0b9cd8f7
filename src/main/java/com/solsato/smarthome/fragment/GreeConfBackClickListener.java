/*
 * Debounced back-button handler created by the view binding. Each accepted click calls the
 * configuration fragment's back method, and the binding reference is held alongside it.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GreeConfBackClickListener extends DebouncingOnClickListener{
    final FragmentGreeConf_ViewBinding binding;
    final FragmentGreeConf fragment;
    
    GreeConfBackClickListener(final FragmentGreeConf_ViewBinding binding,final FragmentGreeConf fragment){
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        this.fragment.back();
    }
}
