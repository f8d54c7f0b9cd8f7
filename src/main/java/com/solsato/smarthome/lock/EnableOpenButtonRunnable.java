/*
 * Re-enables the open button on the main thread once the open request reports a result, undoing
 * the disable done by the tap.
 */
package com.solsato.smarthome.lock;

class EnableOpenButtonRunnable implements Runnable {
    final UnlockCallback callback;

    EnableOpenButtonRunnable(UnlockCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.unlockTask.fragment.lock_controll_open.setEnabled(true);
    }
}
