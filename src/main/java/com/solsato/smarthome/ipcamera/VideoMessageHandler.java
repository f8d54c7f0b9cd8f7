/*
 * Reacts to playback events for VideoPlayBackActivity by halting the one-second progress ticker.
 * Code 1 with arg2 equal to 0 also stops playback of the current file at position 0. Code 1 with
 * any other arg2 does nothing, code 2 only halts the ticker, and other codes are ignored.
 */
package com.solsato.smarthome.ipcamera;

import android.os.Handler;
import android.os.Message;

class VideoMessageHandler extends Handler {
    final VideoPlayBackActivity activity;

    VideoMessageHandler(VideoPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (msg.arg2 == 0) {
                    System.out.println("nemo, mHandlerVideo] Playback is over");
                    activity.progressHandler.removeCallbacks(activity.progressUpdater);
                    activity.stopPlayback(activity.filePath, 0);
                }
                break;
            case 2:
                activity.progressHandler.removeCallbacks(activity.progressUpdater);
                break;
        }
    }
}
