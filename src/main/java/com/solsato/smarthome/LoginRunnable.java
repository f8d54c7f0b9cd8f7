/*
 * Delayed task that navigateOnLaunch posts on later launches; it opens the login screen with
 * auto-login requested.
 */
package com.solsato.smarthome;

class LoginRunnable implements Runnable {
    final SplashActivity activity;

    LoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToLogin();
    }
}
