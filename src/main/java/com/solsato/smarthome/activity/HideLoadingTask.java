/*
 * Runnable that sets the camera screen's loading progress bar to View.GONE. It reaches the
 * activity through the Show360CameraLoginRunnable it holds.
 */
package com.solsato.smarthome.activity;

import android.view.View;

/**
 * Runs on the UI thread when the login attempt ends, whatever its outcome.
 */
class HideLoadingTask implements Runnable {
    final Show360CameraLoginRunnable loginRunnable;

    HideLoadingTask(Show360CameraLoginRunnable loginRunnable) {
        this.loginRunnable = loginRunnable;
    }

    @Override
    public void run() {
        loginRunnable.activity.loading.setVisibility(View.GONE);
    }
}
