/*
 * Handles the long-connection message that LockRunnable registers under "Lock" and posts
 * LockSuccessToastRunnable to the main thread. The message text and device are not read, and
 * nothing is shown once the fragment has no activity.
 */
package com.solsato.smarthome.lock;

import com.solsato.domain.BaseDevice;
import com.solsato.android.service.LongMessageHandler;

class LockResponseListener implements LongMessageHandler {

    final LockRunnable lockTask;

    LockResponseListener(LockRunnable lockTask) {
        this.lockTask = lockTask;
    }


    @Override
    public void handleLongMessage(String s, BaseDevice baseDevice) {
        if (this.lockTask.fragment.getActivity() == null) {
            return;
        }

        this.lockTask.fragment.getActivity().runOnUiThread(new LockSuccessToastRunnable(this));
    }
}
