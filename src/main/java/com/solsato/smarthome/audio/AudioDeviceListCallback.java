/*
 * Socket callback that loads the audio device list for AudioDeviceDialog. onResponse parses the
 * reply, stores a Result on the service and stores the device list on the dialog. onResult passes
 * the Result to the UI thread.
 */
package com.solsato.smarthome.audio;

import com.madrobot.di.xml.BeanReader;
import com.solsato.domain.WifiListInfo;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

import android.app.Activity;

import java.io.ByteArrayInputStream;

class AudioDeviceListCallback implements ConnectionListener {
    final AudioDeviceDialog dialog;

    AudioDeviceListCallback(AudioDeviceDialog audioDeviceDialog) {
        this.dialog = audioDeviceDialog;
    }

    @Override
    public void onResult(Result result) {
        Activity activity = dialog.getActivity();
        // The dialog may have lost its activity by the time the reply arrives; the result is then
        // dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new AudioDeviceListResultRunnable(this, result));
    }

    @Override
    public void onResponse(BaseSocketService socketService, PacketDecoder decoder) {
        String responseData = decoder.getContent();

        // A reply that contains the code 0000 counts as success. Its first four characters are
        // removed and the rest is read by BeanReader into WifiListInfo.
        if (responseData.contains("0000")) {
            responseData = responseData.substring(4);
            WifiListInfo wifiListInfo = new BeanReader().readToBean(new ByteArrayInputStream(responseData.getBytes()), WifiListInfo.class);

            Result result = new Result(true, "获取音乐设备列表成功", "0000");
            result.setData(wifiListInfo);
            socketService.setResult(result);
            // Only the success branch sets the dialog's device list, so a failure keeps the
            // previous list.
            dialog.audioDevices = wifiListInfo.getAudioDevices();
        } else {
            socketService.setResult(new Result(false, "获取音乐设备列表失败"));
        }
    }
}
