/*
 * Forwards a debounced click on the top bar add view to LockControllFragment.tv_topbar_add, which
 * opens lock configuration. LockControllFragmentUnbinder installs this listener and removes it on
 * unbind.
 */
package com.solsato.smarthome.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final LockControllFragmentUnbinder binding;
    final LockControllFragment fragment;

    AddClickListener(LockControllFragmentUnbinder binding, LockControllFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.tv_topbar_add();
    }
}
