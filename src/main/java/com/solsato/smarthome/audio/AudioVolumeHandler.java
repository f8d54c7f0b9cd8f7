/*
 * Handler that turns volume messages into control commands: message 1 sends its obj, as text, as
 * the value for control 44.
 */
package com.solsato.smarthome.audio;

import android.os.Handler;
import android.os.Message;

class AudioVolumeHandler extends Handler {
    final AudioFragment owner;

    AudioVolumeHandler(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.controller.sendControl("44", msg.obj + "", "音量");
                break;
        }
    }
}
