/*
 * Main-looper driver for CountdownTimer. Message 1 runs one tick unless the timer is stopped.
 * Message 2 sets the stopped flag, so any ticks still queued after it do nothing.
 */
package com.solsato.smarthome;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final CountdownTimer timer;

    CountdownHandler(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (!timer.stopped) {
                    timer.tick();
                }
                break;
            case 2:
                timer.stopped = true;
                break;

        }
    }
}
