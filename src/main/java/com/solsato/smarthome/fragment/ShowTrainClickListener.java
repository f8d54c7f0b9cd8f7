/*
 * Debounced click handler for the training button. Each accepted click calls showTrain on the life
 * fragment, and the binding that created it is held as a field.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowTrainClickListener extends DebouncingOnClickListener{
    final FragmentLife_ViewBinding binding;
    final FragmentLife fragment;

    ShowTrainClickListener(final FragmentLife_ViewBinding binding, final FragmentLife fragment){
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        this.fragment.showTrain();
    }
}
