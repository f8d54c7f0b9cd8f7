/*
 * Socket callback for renaming an audio device. onResponse marks the service's result as
 * successful when the reply contains 0000. onResult posts the dialog update to the UI thread,
 * waits one second, then posts UpdateAudioUIEvent on the default EventBus so that listeners
 * refresh.
 */
package com.solsato.smarthome.audio;

import android.app.Activity;

import com.solsato.event.UpdateAudioUIEvent;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

class AudioDeviceRenameCallback implements ConnectionListener {

    final AudioDeviceRenameDialog dialog;

    AudioDeviceRenameCallback(AudioDeviceRenameDialog audioDeviceRenameDialog) {
        this.dialog = audioDeviceRenameDialog;
    }

    @Override
    public void onResult(Result result) {
        try {
            Activity activity = dialog.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AudioDeviceRenameResultRunnable(this, result));
            }
            // The calling thread sleeps for one second before the refresh event, even when the
            // dialog no longer had an activity.
            Thread.sleep(1000);
            EventBus.getDefault().post(new UpdateAudioUIEvent());
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the stack trace is printed and UpdateAudioUIEvent is
            // not posted.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(BaseSocketService socketService, PacketDecoder decoder) {
        String responseData = decoder.getContent();

        // A null reply counts as a failure here.
        if (responseData != null && responseData.indexOf("0000") != -1) {
            socketService.setResult(new Result(true, "修改成功"));
        } else {
            socketService.setResult(new Result(false, "修改失败"));
        }
    }
}
