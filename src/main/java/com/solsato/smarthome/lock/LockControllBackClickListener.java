/*
 * Forwards a debounced click on the lock screen's top bar back area to LockControllFragment.back,
 * which hands it to the activity's back handling. LockControllFragmentUnbinder installs and
 * removes this listener.
 */
package com.solsato.smarthome.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockControllBackClickListener extends DebouncingOnClickListener {
    final LockControllFragmentUnbinder binding;
    final LockControllFragment fragment;

    LockControllBackClickListener(LockControllFragmentUnbinder binding, LockControllFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.back();
    }
}
