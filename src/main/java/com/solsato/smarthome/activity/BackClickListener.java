/*
 * Debounced click handler that Config360CameraActivityBinder attaches to the llBoxBack view. It
 * forwards each click that passes the debounce to the activity's back method and ignores the
 * clicked view.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final Config360CameraActivityBinder binder;
    final Config360CameraActivity activity;

    BackClickListener(Config360CameraActivityBinder binder, Config360CameraActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
