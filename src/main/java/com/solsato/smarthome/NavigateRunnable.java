/*
 * Fallback task that SplashActivity posts with a 6000 ms delay; if nothing removes it first, it
 * runs navigateOnLaunch.
 */
package com.solsato.smarthome;

class NavigateRunnable implements Runnable {
    final SplashActivity activity;

    NavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 等待超时，直接跳转
        activity.navigateOnLaunch();
    }
}
