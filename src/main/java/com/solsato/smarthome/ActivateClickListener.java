/*
 * Debouncing Butter Knife click handler that forwards a click on the activation view to
 * LoginActivity.activateAccount. LoginActivityUnbinder creates it and detaches it in unbind.
 */
package com.solsato.smarthome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivateClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivityUnbinder binder;

    ActivateClickListener(LoginActivityUnbinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.activateAccount();
    }
}
