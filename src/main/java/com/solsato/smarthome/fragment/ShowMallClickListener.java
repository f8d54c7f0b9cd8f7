/*
 * Debounced click handler for the shopping button. Each accepted click calls showMall on the life
 * fragment, and the binding that created it is held as a field.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowMallClickListener extends DebouncingOnClickListener{
    final FragmentLife_ViewBinding binding;
    final FragmentLife fragment;

    ShowMallClickListener(final FragmentLife_ViewBinding binding, final FragmentLife fragment){
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        this.fragment.showMall();
    }
}
