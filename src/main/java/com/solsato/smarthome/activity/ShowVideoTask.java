/*
 * Runnable that creates a VideoFragment with the Camera under the "camera" argument key. It
 * records the fragment in the activity's videoFragment field and puts it into R.id.video_container
 * in place of the current content.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;

import com.qihoo.jiasdk.entity.Camera;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.VideoFragment;

/**
 * Runs on the UI thread after login: shows the camera's video in a VideoFragment, which reads the
 * "camera" argument.
 */
class ShowVideoTask implements Runnable {
    final Show360CameraLoginRunnable loginRunnable;
    final Camera camera;

    ShowVideoTask(Show360CameraLoginRunnable loginRunnable, Camera camera) {
        this.loginRunnable = loginRunnable;
        this.camera = camera;
    }

    @Override
    public void run() {
        Show360CameraActivity activity = loginRunnable.activity;
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("camera", camera);
        videoFragment.setArguments(bundle);
        // Set before the transaction is committed, so the menu listeners that null-check
        // videoFragment can reach it as soon as this runs.
        activity.videoFragment = videoFragment;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.video_container, videoFragment).commit();
    }
}
