/*
 * Debounced click handler for the safety button. Each accepted click calls showSafe on the life
 * fragment, and the binding that created it is held as a field.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowSafeClickListener extends DebouncingOnClickListener{
    final FragmentLife_ViewBinding binding;
    final FragmentLife fragment;

    ShowSafeClickListener(final FragmentLife_ViewBinding binding, final FragmentLife fragment){
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        this.fragment.showSafe();
    }
}
