/*
 * Redraws on the main thread; the message code and contents are ignored, so any message triggers
 * the same redraw.
 */
package com.solsato.smarthome.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Any message redraws the account list from the loaded accounts.
 */
class AccountManageHandler extends Handler {
    final ActivityAccountManage activity;

    AccountManageHandler(ActivityAccountManage activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.initDatabase();
    }
}
