/*
 * Advances the progress bar and time label by one second on each run and reposts itself one second
 * later.
 */
package com.solsato.smarthome.ipcamera;

import android.text.format.DateUtils;

class VideoProgressRunnable implements Runnable {
    final VideoPlayBackActivity activity;

    VideoProgressRunnable (VideoPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playedSeconds = activity.progressBar.getProgress() + 1;
        activity.progressBar.setProgress(activity.playedSeconds);
        activity.currentTimeText.setText(activity.formatTime(activity.playedSeconds));
        // Reposting stops once the bar reaches its maximum. Example: with max 60, progress 58
        // becomes 59 and reposts; the next run reaches 60 and stops.
        if (activity.playedSeconds < activity.progressBar.getMax()) {
            activity.progressHandler.postDelayed(activity.progressUpdater, DateUtils.SECOND_IN_MILLIS);
        }
    }
}
