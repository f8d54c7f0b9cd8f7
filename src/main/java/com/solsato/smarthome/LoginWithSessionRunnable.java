/*
 * Created with a gateway address in value. It checks reachability and posts the next step to the
 * UI thread: a remote login when the network is reachable, otherwise a local login at value.
 */
package com.solsato.smarthome;

import com.solsato.smarthome.account.ActivateFragment;

/**
 * 网络可达时走远程登录，否则用传入的地址登录。
 *
 */
class LoginWithSessionRunnable implements Runnable {

    final LoginActivity activity;
    /**
     * The address handed to loginLocal on the unreachable path; the remote path ignores it.
     */
    final String value;

    LoginWithSessionRunnable(LoginActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        if (ActivateFragment.isNetworkReachable()) {
            activity.runOnUiThread(new ActivateAfterCheckRunnable(this));
        } else {
            activity.runOnUiThread(new ProceedLoginRunnable(this));
        }
    }
}
