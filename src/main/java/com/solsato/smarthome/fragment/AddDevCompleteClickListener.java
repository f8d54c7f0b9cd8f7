package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced complete button: a quick double tap calls completeAdd once.
 */
class AddDevCompleteClickListener extends DebouncingOnClickListener {
    final AddDevCompleteBinding binder;
    final AddDevCompleteFragment fragment;

    AddDevCompleteClickListener(AddDevCompleteBinding paramAddDevCompleteBinding, AddDevCompleteFragment paramAddDevCompleteFragment) {
        this.binder = paramAddDevCompleteBinding;
        this.fragment = paramAddDevCompleteFragment;
    }

    public void doClick(View paramView) {
        this.fragment.completeAdd();
    }
}
