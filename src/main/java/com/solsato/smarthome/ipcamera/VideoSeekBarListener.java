/*
 * Keeps playedSeconds in step with the seek bar. While the user drags, playback is stopped on
 * touch and restarted from the position where the bar is released.
 */
package com.solsato.smarthome.ipcamera;

import android.widget.SeekBar;

class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayBackActivity activity;

    VideoSeekBarListener(VideoPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic updates from the progress ticker also land here.
        activity.playedSeconds = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.stopPlayback(activity.filePath, seekBar.getProgress());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.startPlayback(activity.filePath, seekBar.getProgress());
    }
}
