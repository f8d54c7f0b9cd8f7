/*
 * Receives the outcome of the linkage save started by SaveLinkageRunnable. Both callbacks move
 * their work to the UI thread because it touches views.
 */
package com.solsato.smarthome.linkage;

import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;

    class SaveLinkageResponseHandler implements ConnectionListener {

            final SaveLinkageRunnable task;

        SaveLinkageResponseHandler( SaveLinkageRunnable task) {
            this.task=task;

        }

        @Override
        public void onResult( Result result) {
            // onResult re-enables the save control by posting EnableSaveButtonRunnable.
            task.fragment. getActivity().runOnUiThread(new EnableSaveButtonRunnable(this));

        }

        @Override
        public void onResponse( BaseSocketService service,
                                PacketDecoder decoder) {
            // The content is read on the callback's thread before posting, so the UI thread only
            // gets the String.
            final String message = decoder.getContent();
            task.fragment.getActivity().runOnUiThread( new SaveResultRunnable(this,message));
        }
    }
