/*
 * Click listener for a morePopup item that first dismisses the popup. It then calls
 * requestCameraInfo on the activity's videoFragment, skipping that call until ShowVideoTask has
 * attached a fragment.
 */
package com.solsato.smarthome.activity;

import android.view.View;

/**
 * "播放SDCARD录像": closes the menu and has the video fragment load the SD card index, which
 * starts or stops playback of the card's recordings.
 */
class FirstMenuClickListener implements View.OnClickListener {
    final Show360CameraActivity activity;

    FirstMenuClickListener(Show360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
        if (activity.videoFragment != null) {
            activity.videoFragment.requestCameraInfo();
        }
    }
}
