/*
 * Handles the long-connection message that UnlockRunnable registers under "UnLock" and posts
 * UnlockSuccessToastRunnable to the main thread. The message text and device are not read, and
 * nothing is shown once the fragment has no activity.
 */
package com.solsato.smarthome.lock;

import com.solsato.domain.BaseDevice;
import com.solsato.android.service.LongMessageHandler;

class UnlockResponseListener implements LongMessageHandler {
    final UnlockRunnable unlockTask;

    UnlockResponseListener(UnlockRunnable unlockTask) {
        this.unlockTask = unlockTask;
    }


    @Override
    public void handleLongMessage(String s, BaseDevice baseDevice) {
        if (this.unlockTask.fragment.getActivity() == null) {
            return;
        }

        this.unlockTask.fragment.getActivity().runOnUiThread(new UnlockSuccessToastRunnable(this));
    }
}
