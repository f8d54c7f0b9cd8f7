/*
 * Receives the reply to a temperature change. Only the success code is handled, by running
 * TempUpdateTask on the UI thread, and only while the controller fragment still has an activity.
 * Any other reply leaves the stored temperature unchanged.
 */
package com.solsato.smarthome.aircondition;

import android.widget.SeekBar;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class TempResultCallback implements ResultCallback {
    final TempSeekBarListener listener;
    final SeekBar bar;

    TempResultCallback(TempSeekBarListener listener, SeekBar bar) {
        this.listener = listener;
        this.bar = bar;
    }

    @Override
    public void result(Result result) {

        if (result.getCode().equals(Result.SUCCESS_CODE)) {
            LogUtils.logError("ACControllFragment", "开关成功");
            if (listener.fragment.getActivity() != null) {
                listener.fragment.getActivity().runOnUiThread(new TempUpdateTask(this));
            }
        }
    }
}
