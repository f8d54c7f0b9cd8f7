/*
 * Toasts a scene-timer result message when run; SceneTimerCallback posts it to the UI thread, and
 * it shows through the activity's application context.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

class ShowMessageRunnable implements Runnable {
    final SceneTimerCallback callback;
    final String message;

    ShowMessageRunnable(SceneTimerCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.callback.activity.getApplicationContext(), this.message);
    }
}
