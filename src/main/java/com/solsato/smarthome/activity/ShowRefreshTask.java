/*
 * Runnable that calls loadDeviceState and then the mode, fan and temperature update methods on
 * ACControlActivity. The updates run after the reload, in that order. The callback constructor
 * only takes the callback's activity.
 */
package com.solsato.smarthome.activity;

/**
 * Runs on the UI thread: reloads the air conditioner's state from the current property and
 * redraws the mode, fan and temperature views.
 */
class ShowRefreshTask implements Runnable {
    final ACControlActivity activity;

    ShowRefreshTask(AirConOpenResultCallback callback) {
        this(callback.activity);
    }

    ShowRefreshTask(ACControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadDeviceState();
        activity.updateModeIcons();
        activity.updateWindIcons();
        activity.updateTempText();
    }
}
