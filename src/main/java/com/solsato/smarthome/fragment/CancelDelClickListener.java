/*
 * Forwards a debounced click on the cancel button to DelDevMatchFragment.cancelDel;
 * DelDevMatchFragmentBinder attaches it and detaches it again in unbind.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelDelClickListener extends DebouncingOnClickListener {
    final DelDevMatchFragmentBinder binder;
    final DelDevMatchFragment fragment;

    CancelDelClickListener(DelDevMatchFragmentBinder binder, DelDevMatchFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.cancelDel();
    }
}
