/*
 * Forwards a debounced click to DelDevCompleteFragment.retryDel, keeping the DelDevCompleteBinding
 * that created it in outerBinder.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryDelClickListener extends DebouncingOnClickListener {
    final DelDevCompleteBinding outerBinder;
    final DelDevCompleteFragment fragment;

    RetryDelClickListener(DelDevCompleteBinding binder, DelDevCompleteFragment fragment) {
        this.outerBinder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.retryDel();
    }
}
