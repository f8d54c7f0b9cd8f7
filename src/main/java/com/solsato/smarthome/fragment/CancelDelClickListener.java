package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced cancel button for DelDevMatchFragment. A quick double tap calls cancelDel once.
 */
class CancelDelClickListener extends DebouncingOnClickListener {
    final DelDevMatchFragmentBinder binder;
    final DelDevMatchFragment fragment;

    CancelDelClickListener(DelDevMatchFragmentBinder paramDelDevMatchFragmentBinder, DelDevMatchFragment paramDelDevMatchFragment) {
        this.binder = paramDelDevMatchFragmentBinder;
        this.fragment = paramDelDevMatchFragment;
    }

    public void doClick(View paramView) {
        this.fragment.cancelDel();
    }
}
