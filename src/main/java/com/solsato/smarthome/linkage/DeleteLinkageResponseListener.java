package com.solsato.smarthome.linkage;

import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

/**
 * Passes the content of the delete reply on to DeleteLinkageResultRunnable. onResult does nothing.
 */
class DeleteLinkageResponseListener implements ConnectionListener {
    final DeleteLinkageRunnable runnable;

    DeleteLinkageResponseListener(DeleteLinkageRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(Result result) {

    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder decoder) {
        String content = decoder.getContent();
        // Posted through the activity the callback keeps, which stays set after the fragment
        // detaches, so the result still shows.
        this.runnable.callback.activity.runOnUiThread(new DeleteLinkageResultRunnable(this, content));
    }
}
