/*
 * Debounced click listener that SceneTimerUnbinder attaches to the top-bar back text, calling
 * ActivityAddSceneTimer's back method on each accepted click.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SceneTimerBackListener extends DebouncingOnClickListener {
    final SceneTimerUnbinder binder;
    final ActivityAddSceneTimer activity;

    SceneTimerBackListener(SceneTimerUnbinder binder, ActivityAddSceneTimer activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
