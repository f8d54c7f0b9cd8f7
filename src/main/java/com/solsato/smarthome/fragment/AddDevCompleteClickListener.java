/*
 * Forwards a click on its view to the fragment's completeAdd; DebouncingOnClickListener only calls
 * doClick for clicks that its debounce lets through.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDevCompleteClickListener extends DebouncingOnClickListener {
    final AddDevCompleteBinding binder;
    final AddDevCompleteFragment fragment;

    AddDevCompleteClickListener(AddDevCompleteBinding binder, AddDevCompleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.completeAdd();
    }
}
