package com.solsato.smarthome.activity;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

/**
 * Shows the reply to disabling a sub-account in the hint dialog, posted to the UI thread.
 */
class AccountEditResultCallback implements ResultCallback {
    final ActivityAccountEdit activity;

    AccountEditResultCallback(ActivityAccountEdit activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result result) {
        activity.postHintDialog(result.getMessage());
    }
}
