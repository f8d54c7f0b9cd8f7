/*
 * Delayed task that navigateOnLaunch posts on first launch; it opens the guide screen.
 */
package com.solsato.smarthome;

class GuideRunnable implements Runnable {
    final SplashActivity activity;

    GuideRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToGuide();
    }
}
