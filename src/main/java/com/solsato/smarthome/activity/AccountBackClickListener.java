/*
 * Debounced click listener that AccountManageUnbinder attaches to the top-bar back view,
 * forwarding each accepted click to the activity's back method.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBackClickListener extends DebouncingOnClickListener {
    final AccountManageUnbinder binder;
    final ActivityAccountManage activity;

    AccountBackClickListener(AccountManageUnbinder binder, ActivityAccountManage activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
