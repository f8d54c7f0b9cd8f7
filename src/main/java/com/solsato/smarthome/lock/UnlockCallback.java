/*
 * Receives the outcome of the open command sent by UnlockRunnable. Whatever the result holds, it
 * posts EnableOpenButtonRunnable to the main thread; onResponse does nothing.
 */
package com.solsato.smarthome.lock;

import com.solsato.packet.PacketDecoder;
import com.solsato.net.Result;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;

class UnlockCallback implements ConnectionListener {
    final UnlockRunnable unlockTask;

    UnlockCallback(UnlockRunnable unlockTask) {
        this.unlockTask = unlockTask;
    }

    @Override
    public void onResult(Result result) {

        // A null activity means the fragment is no longer attached. Returning skips the UI update,
        // which leaves the open button disabled.
        if (this.unlockTask.fragment.getActivity() == null) {
            return;
        }

        this.unlockTask.fragment.getActivity().runOnUiThread(new EnableOpenButtonRunnable(this));
    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder decoder) {
    }
}
