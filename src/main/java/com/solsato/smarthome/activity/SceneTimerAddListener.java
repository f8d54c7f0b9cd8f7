/*
 * Debounced click listener that SceneTimerUnbinder attaches to the top-bar add view, passing the
 * clicked view on to ActivityAddSceneTimer's onClick.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SceneTimerAddListener extends DebouncingOnClickListener {
    final SceneTimerUnbinder binder;
    final ActivityAddSceneTimer activity;

    SceneTimerAddListener(SceneTimerUnbinder binder, ActivityAddSceneTimer activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
