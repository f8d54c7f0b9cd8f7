/*
 * Callback for the property login request; it only forwards the Result to
 * PropertyLoginResultRunnable on the UI thread, where all handling happens.
 */
package com.solsato.smarthome;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class PropertyLoginResultCallback implements ResultCallback {

    final LoginActivity activity;

    PropertyLoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result result) {
        activity.runOnUiThread(new PropertyLoginResultRunnable(this, result));
    }
}
