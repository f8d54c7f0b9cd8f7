/*
 * Receives the outcome of the close command sent by LockRunnable. Whatever the result holds, it
 * posts EnableCloseButtonRunnable to the main thread; onResponse does nothing.
 */
package com.solsato.smarthome.lock;

import com.solsato.packet.PacketDecoder;
import com.solsato.net.Result;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;

class LockCallback implements ConnectionListener {
    final LockRunnable lockTask;

    LockCallback(LockRunnable lockTask) {
        this.lockTask = lockTask;
    }

    @Override
    public void onResult(Result result) {

        // A null activity means the fragment is no longer attached. Returning skips the UI update,
        // which leaves the button disabled.
        if (this.lockTask.fragment.getActivity() == null) {
            return;
        }

        this.lockTask.fragment.getActivity().runOnUiThread(new EnableCloseButtonRunnable(this));
    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder decoder) {
    }
}
