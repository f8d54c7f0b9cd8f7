/*
 * Handler for the playback progress of AudioFragment. Message 1 sends a seek as a percentage of
 * value 52. Message 2 sets the seek bar from value 47 and schedules itself again while value 46
 * reads "0".
 */
package com.solsato.smarthome.audio;

import android.os.Handler;
import android.os.Message;

class AudioProgressHandler extends Handler {
    final AudioFragment owner;

    AudioProgressHandler(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                int total = Integer.parseInt(owner.device.getValueById(52));
                // A total of zero skips the send instead of dividing by zero.
                if (total == 0) {
                    break;
                }
                // The message's obj is a position in the same units as value 52; for example, 30
                // out of 200 gives 100*30/200 = 15.
                int value = 100 * ((Integer) msg.obj) / total;
                owner.controller.sendControl("54", value + "", "进度调整");
                break;
            case 2:
                try {
                    String status = owner.device.getValueById(46);
                    // Polling stops unless value 46 reads "0"; a new message 2 is needed to start
                    // it again.
                    if (!"0".equals(status)) {
                        return;
                    }

                    String progress = owner.device.getValueById(47);
                    int currentPostion = Integer.parseInt(progress);
                    owner.audio_seekBar.setProgress(currentPostion);
                    // The delay lines the next tick up with the next multiple of 1000; for
                    // example, 2300 gives a delay of 700.
                    sendMessageDelayed(obtainMessage(2), 1000 - (currentPostion % 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
