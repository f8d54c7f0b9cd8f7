/*
 * Posted to the UI thread by ReplaceStatusListener when a response contains 0000. It reloads the
 * replace fragment's data through initDatabase.
 */
package com.solsato.smarthome.device;

class ReplaceRefreshRunnable implements Runnable {

    final ReplaceStatusListener listener;

    ReplaceRefreshRunnable(ReplaceStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.holder.fragment.initDatabase();
    }
}
