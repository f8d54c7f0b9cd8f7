/*
 * Receives results from the speech-recognition dialog on the modify-device screen and uses them to
 * fill the device-name field. On an error it shows the recognizer's error description as a toast.
 */
package com.solsato.smarthome.dialogfragment;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.speech.util.JsonParser;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

/**
 * 语音识别结果回调
 *
 */
class SpeechRecognizerListener implements RecognizerDialogListener {

    final ModifyDevicesDetailDialogFragment fragment;

    SpeechRecognizerListener(ModifyDevicesDetailDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(SpeechError error) {
        // The toast uses the application context obtained from fragment.context.
        ToastUtils.showToast(fragment.context.getApplicationContext(),
                error.getPlainDescription(true));
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        // Only non-final results are applied; each one replaces the name text and stops the
        // speech view's recognizer.
        if (!isLast) {
            LogUtils.logError("ModifyDevicesDetailDialogFragment", "recognizer result：" + result.getResultString());

            // parseIatResult pulls the recognized text out of the JSON result string.
            String text = JsonParser.parseIatResult(result.getResultString());
            fragment.deviceNameEdit.setText(text);
            fragment.speechView.stopRecognition();
        }
    }
}
