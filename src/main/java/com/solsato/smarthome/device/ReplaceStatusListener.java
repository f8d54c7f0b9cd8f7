/*
 * Connection listener for a replace request. A result code other than 0000 posts
 * ReplaceFailedRunnable. A response whose content contains 0000 posts ReplaceRefreshRunnable. Both
 * are posted to the fragment's UI thread, and only while the fragment has an activity.
 */
package com.solsato.smarthome.device;

import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;

class ReplaceStatusListener implements ConnectionListener {

    final ReplaceStatusRunnable holder;

    ReplaceStatusListener(ReplaceStatusRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Result result) {
        // Comparing from the literal keeps a null code from throwing, and a null code counts as
        // failure.
        if (!"0000".equals(result.getCode())) {
            if (holder.fragment.getActivity() != null) {
                holder.fragment.getActivity().runOnUiThread(new ReplaceFailedRunnable(this));
            }
        }
    }

    @Override
    public void onResponse(BaseSocketService bs,
                           PacketDecoder pd) {
        // contains matches 0000 anywhere in the content, not only as a whole code.
        if (pd.getContent().contains("0000")) {
            if (holder.fragment.getActivity() != null) {
                holder.fragment.getActivity().runOnUiThread(new ReplaceRefreshRunnable(this));
            }
        }
    }
}
