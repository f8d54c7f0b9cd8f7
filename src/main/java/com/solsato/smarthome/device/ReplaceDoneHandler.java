/*
 * Long-connection handler for a completed replace: when the message arrives it posts a
 * ReplaceSuccessRunnable to the UI thread, or drops it if the fragment has no activity.
 */
package com.solsato.smarthome.device;

import com.solsato.android.service.LongMessageHandler;
import com.solsato.domain.BaseDevice;

class ReplaceDoneHandler implements LongMessageHandler {
    final ReplaceStatusRunnable runnable;

    ReplaceDoneHandler(ReplaceStatusRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void handleLongMessage(String message, BaseDevice device) {
        if (runnable.fragment.getActivity() != null)
            runnable.fragment.getActivity().runOnUiThread(new ReplaceSuccessRunnable(this));
    }
}
