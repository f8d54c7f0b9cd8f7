/*
 * Runs on the UI thread after a device list request. It always hides the scan spinner. It then
 * fills the list view if the Result succeeded with a WifiListInfo payload, and otherwise shows the
 * Result's message as a toast.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import com.solsato.domain.WifiListInfo;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class AudioDeviceListResultRunnable implements Runnable {
    final AudioDeviceListCallback listener;
    final Result result;

    AudioDeviceListResultRunnable(AudioDeviceListCallback audioDeviceListCallback, Result result) {
        this.listener = audioDeviceListCallback;
        this.result = result;
    }

    @Override
    public void run() {
        Object data = result.getData();
        // The spinner is hidden before the branch, so it also stops on failure.
        listener.dialog.pb_audio_device_scan.setVisibility(View.GONE);
        if (result.isSuccess() && data != null && data instanceof WifiListInfo) {
            listener.dialog.setupListView();
        } else {
            ToastUtils.showToast(listener.dialog.getActivity().getApplicationContext(), result.getMessage());
        }
    }
}
