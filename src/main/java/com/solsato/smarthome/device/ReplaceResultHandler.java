/*
 * Long-message handler for the replace flow. If the fragment reached through the holder has an
 * activity, it posts ReplaceFailRunnable to that activity's UI thread. It ignores type and device.
 */
package com.solsato.smarthome.device;

import com.solsato.android.service.LongMessageHandler;
import com.solsato.domain.BaseDevice;

class ReplaceResultHandler implements LongMessageHandler {

    final ReplaceStatusRunnable holder;

    ReplaceResultHandler(ReplaceStatusRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void handleLongMessage(String type, BaseDevice device) {
        if (holder.fragment.getActivity() != null) {
            if (holder.fragment.getActivity() != null) {
                holder.fragment.getActivity().runOnUiThread(new ReplaceFailRunnable(this));
            }
        }
    }
}
