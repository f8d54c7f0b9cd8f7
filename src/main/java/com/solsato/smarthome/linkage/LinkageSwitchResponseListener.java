/*
 * Receives the switch request's outcome and posts UI work through the fragment's activity.
 * onResult posts HideProgressRunnable; onResponse posts SwitchSuccessRunnable or
 * SwitchFailRunnable depending on the reply content.
 */
package com.solsato.smarthome.linkage;

import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.util.LogUtils;
import com.solsato.net.Result;

class LinkageSwitchResponseListener implements ConnectionListener{
    final LinkageSwitchRunnable runnable;

    LinkageSwitchResponseListener(LinkageSwitchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(Result result) {
        this.runnable.listener.adapter.fragment.getActivity().runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder decoder) {
        // Success is any reply containing 0000 anywhere. The delete path, by contrast, checks only
        // the first four characters.
        if(decoder.getContent().contains("0000")) {
            LogUtils.logError("LinkageListFragment", "slaveType: callback");
            this.runnable.listener.adapter.fragment.getActivity().runOnUiThread(new SwitchSuccessRunnable(this));
        } else {
            this.runnable.listener.adapter.fragment.getActivity().runOnUiThread(new SwitchFailRunnable(this));
        }

    }
}
