/*
 * Debounced listener that DelDevActivityBinder puts on the llBoxBack view. Each accepted click
 * calls back on the DelDevActivity, and neither the view nor the binder is used.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDevBackClickListener extends DebouncingOnClickListener {
    final DelDevActivityBinder binder;
    final DelDevActivity activity;

    DelDevBackClickListener(DelDevActivityBinder binder, DelDevActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
