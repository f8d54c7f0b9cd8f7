/*
 * Debounced click handler that DFDCRBinder attaches to the addLiandong view. Each click that
 * passes the debounce calls addLiandong on the owning DFDCR, and the binder reference is kept but
 * not read.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddLinkClickListener extends DebouncingOnClickListener {
    final DFDCRBinder binder;
    final DFDCR owner;

    AddLinkClickListener(DFDCRBinder binder, DFDCR owner) {
        super();
        this.binder = binder;
        this.owner = owner;
    }

    @Override
    public void doClick(View view) {
        owner.addLiandong();
    }
}
