/*
 * Toggles playback on click: if playing, it stops at the current played second; otherwise it
 * starts from that second, so resuming continues where it paused. Does nothing while camObj is
 * null.
 */
package com.solsato.smarthome.ipcamera;

import android.view.View;

class VideoPlayPauseListener implements View.OnClickListener {
    final VideoPlayBackActivity activity;

    VideoPlayPauseListener(VideoPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.camObj != null) {
            if (activity.playing) {
                activity.stopPlayback(activity.filePath, activity.playedSeconds);
            } else {
                activity.startPlayback(activity.filePath, activity.playedSeconds);
            }
        }
    }
}
