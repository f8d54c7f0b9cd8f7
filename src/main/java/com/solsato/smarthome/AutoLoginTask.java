/*
 * Fires on the Timer's thread and posts an AutoLoginRunnable to the activity, so the login steps
 * run on the UI thread rather than the timer thread.
 */
package com.solsato.smarthome;

import java.util.TimerTask;

class AutoLoginTask extends TimerTask {

    final LoginActivity activity;

    AutoLoginTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new AutoLoginRunnable(this));
    }
}
