/*
 * Implements the camera SDK's QihooCallback for Show360CameraActivity with logging only. Errors go
 * to Log.e and message-socket state changes go to Log.d, both under the "Qihoo360Camera" tag.
 * Extra error params are ignored, and nothing changes in the UI.
 */
package com.solsato.smarthome.activity;

import android.util.Log;

import com.qihoo.jiasdk.QihooCallback;

/**
 * Camera SDK callback for the camera screen: logs SDK errors and message-socket state changes.
 */
class QihooLogCallback implements QihooCallback {
    final Show360CameraActivity activity;

    QihooLogCallback(Show360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorMsg(int errorCode, String msg, Object... params) {
        Log.e("Qihoo360Camera", "errorCode:" + errorCode + "  errorMsg:" + msg);
    }

    @Override
    public void onMsgSocketStateChanged(int msgSocketState, String msg) {
        Log.d("Qihoo360Camera", "onMsgSocketStateChanged state:" + msgSocketState + " msg:" + msg);
    }
}
