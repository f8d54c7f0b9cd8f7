/*
 * Receives a login Result and passes it to LoginResultRunnable on the UI thread, where the dialog
 * and toasts are handled.
 */
package com.solsato.smarthome;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class LoginResultCallback implements ResultCallback {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result result) {
        activity.runOnUiThread(new LoginResultRunnable(this, result));
    }
}
