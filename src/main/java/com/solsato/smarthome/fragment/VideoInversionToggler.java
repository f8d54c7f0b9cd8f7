/*
 * Thread body that flips the fragment camera's inversion setting: it reads the current value and
 * sends the opposite through CameraCmdApi, then logs the command's error code.
 */
package com.solsato.smarthome.fragment;

import android.util.Log;

import com.qihoo.jiasdk.play.CameraCmdApi;

class VideoInversionToggler extends Thread {
    VideoFragment fragment;

    VideoInversionToggler(VideoFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        int value = 0;
        // Only 0 maps to 1; any other current value, including 1, is set to 0.
        if (CameraCmdApi.getCameraSetting(fragment.camera).inversion == 0) {
            value = 1;
        }
        Log.d("CameraCmdApi", "setCmd Cmd:inversion " + " result:" + CameraCmdApi.setCmd(fragment.camera, "inversion", value).errorCode);
    }
}
