/*
 * Debounced click handler for the insurance button. Each accepted click calls showInsurance on the
 * life fragment, and the binding that created it is held as a field.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowInsuranceClickListener extends DebouncingOnClickListener{
    final FragmentLife_ViewBinding binding;
    final FragmentLife fragment;

    ShowInsuranceClickListener(final FragmentLife_ViewBinding binding, final FragmentLife fragment){
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        this.fragment.showInsurance();
    }
}
