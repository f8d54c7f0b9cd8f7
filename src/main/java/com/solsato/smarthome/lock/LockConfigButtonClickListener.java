/*
 * Forwards a debounced click on the configuration button to LockConfigFragment.lock_config_btn,
 * which disables the button and queues the configuration request. LockConfigFragmentUnbinder
 * installs and removes this listener.
 */
package com.solsato.smarthome.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockConfigButtonClickListener extends DebouncingOnClickListener {
    final LockConfigFragmentUnbinder binding;
    final LockConfigFragment fragment;

    LockConfigButtonClickListener(LockConfigFragmentUnbinder binding, LockConfigFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.lock_config_btn();
    }
}
