/*
 * Debounced click listener that SceneTimerUnbinder attaches to the repeat row, starting
 * repeat-period selection through ActivityAddSceneTimer.selectRepeatPeriod.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SceneTimerRepeatListener extends DebouncingOnClickListener {
    final SceneTimerUnbinder binder;
    final ActivityAddSceneTimer activity;

    SceneTimerRepeatListener(SceneTimerUnbinder binder, ActivityAddSceneTimer activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.selectRepeatPeriod();
    }
}
