/*
 * Gets the outcome of a scene run started by a geofence entry and forwards it to the UI thread for
 * a toast.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ControlResultCallback implements ResultCallback {
    final GeofenceReceiver receiver;
    
    ControlResultCallback(final GeofenceReceiver receiver){
        this.receiver = receiver;
    }
    
    @Override
    public void result(final Result response) {
        // With no activity attached, the result is dropped.
        if (this.receiver.fragment.getActivity()!=null){
            this.receiver.fragment.getActivity().runOnUiThread(new ControlResultRunnable(this,response));
        }
    }
}
