/*
 * Re-enables the close button on the main thread once the close request reports a result, undoing
 * the disable done by the tap.
 */
package com.solsato.smarthome.lock;

class EnableCloseButtonRunnable implements Runnable {
    final LockCallback callback;

    EnableCloseButtonRunnable(LockCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.lockTask.fragment.lock_controll_close.setEnabled(true);
    }
}
