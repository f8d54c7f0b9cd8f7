/*
 * Debounced click listener for the camera screen's more and back buttons. doClick routes by view
 * id: top_right_more_btn calls moreSetting, and any other view, here the back button, calls back.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.solsato.smarthome.R;

/**
 * Forwards debounced clicks on the more button to moreSetting and on the back button to back.
 */
class Show360CameraClickListener extends DebouncingOnClickListener {
    final Show360CameraActivityBinder binder;
    final Show360CameraActivity activity;

    Show360CameraClickListener(Show360CameraActivityBinder binder, Show360CameraActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == R.id.top_right_more_btn) {
            activity.moreSetting();
        } else {
            activity.back();
        }
    }
}
