/*
 * Receives the outcome of the configuration command sent by SendLockConfigRunnable and posts
 * ConfigFinishRunnable to the main thread. The result is not read, so any outcome re-enables the
 * button and finishes the activity.
 */
package com.solsato.smarthome.lock;

import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;

class LockConfigCallback implements ConnectionListener {
    final SendLockConfigRunnable task;

    LockConfigCallback(SendLockConfigRunnable task) {
        this.task = task;
    }

    @Override
    public void onResult(Result result) {

        // With no attached activity, the update is skipped and the screen is left as it is.
        if (this.task.fragment.getActivity() == null) {
            return;
        }

        this.task.fragment.getActivity().runOnUiThread(new ConfigFinishRunnable(this));
    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder decoder) {
    }
}
