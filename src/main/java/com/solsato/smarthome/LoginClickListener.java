/*
 * Debouncing Butter Knife click handler that forwards a click on the login button to
 * LoginActivity.login. LoginActivityUnbinder attaches it.
 */
package com.solsato.smarthome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivityUnbinder binder;

    LoginClickListener(LoginActivityUnbinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.login();
    }
}
