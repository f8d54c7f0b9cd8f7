/*
 * Forwards a debounced click on the top bar back area to LockConfigFragment.back, which hands it
 * to the activity's back handling. LockConfigFragmentUnbinder installs and removes this listener.
 */
package com.solsato.smarthome.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockConfigBackClickListener extends DebouncingOnClickListener {
    final LockConfigFragmentUnbinder binding;
    final LockConfigFragment fragment;

    LockConfigBackClickListener(LockConfigFragmentUnbinder binding, LockConfigFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.back();
    }
}
