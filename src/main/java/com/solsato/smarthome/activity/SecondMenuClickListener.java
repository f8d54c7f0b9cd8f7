/*
 * Click listener for a morePopup item that dismisses the popup and then calls startCameraThread on
 * the activity's videoFragment. It skips that call while the fragment is still null.
 */
package com.solsato.smarthome.activity;

import android.view.View;

/**
 * Closes the menu and has the video fragment flip the camera's inversion setting.
 */
class SecondMenuClickListener implements View.OnClickListener {
    final Show360CameraActivity activity;

    SecondMenuClickListener(Show360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
        if (activity.videoFragment != null) {
            activity.videoFragment.startCameraThread();
        }
    }
}
