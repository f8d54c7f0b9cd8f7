/*
 * Runs a login on the main thread when a message arrives, using the activity's current
 * loginTarget, so the target must already be set when the message is sent.
 */
package com.solsato.smarthome.account;

import android.os.Handler;
import android.os.Message;

/**
 * Logs in again once the phone is back on Wi-Fi (NetworkChangeReceiver sends the messages). 1:
 * the switch was asked for (notifyConnected), so a gateway found on this network is tried first;
 * 2: the login goes through the cloud.
 */
class ActivateHandler extends Handler {
    final ActivateActivity activity;

    ActivateHandler(ActivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code does nothing.
        switch (msg.what) {
        case 1:
            activity.startAutoLogin(activity.loginTarget, true);
            break;
        case 2:
            activity.startLogin(activity.loginTarget);
            break;
        }
    }
}
