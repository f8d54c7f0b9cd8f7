/*
 * Forwards a debounced click on the open button to LockControllFragment.lock_controll_open, which
 * disables the button and queues the open command. LockControllFragmentUnbinder installs and
 * removes this listener.
 */
package com.solsato.smarthome.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenClickListener extends DebouncingOnClickListener {
    final LockControllFragmentUnbinder binding;
    final LockControllFragment fragment;

    OpenClickListener(LockControllFragmentUnbinder binding, LockControllFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.lock_controll_open();
    }
}
