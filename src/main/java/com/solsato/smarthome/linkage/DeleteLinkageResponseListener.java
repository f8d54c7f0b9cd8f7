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
        // The result is posted with runOnUiThread because it ends in UI calls on the fragment.
        this.runnable.callback.fragment.getActivity().runOnUiThread(new DeleteLinkageResultRunnable(this, content));
    }
}
