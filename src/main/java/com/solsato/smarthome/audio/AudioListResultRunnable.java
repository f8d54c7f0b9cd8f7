/*
 * UI-thread step for the music list request. A successful Result whose data is a WifiListInfo
 * makes the fragment bind its audio list; otherwise the Result's message is shown as a toast.
 */
package com.solsato.smarthome.audio;

import com.solsato.domain.WifiListInfo;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class AudioListResultRunnable implements Runnable {
    final AudioListCallback callback;
    final Result result;

    AudioListResultRunnable(AudioListCallback audioListCallback, Result result) {
        this.callback = audioListCallback;
        this.result = result;
    }

    @Override
    public void run() {
        Object data = result.getData();
        if (result.isSuccess() && data != null && data instanceof WifiListInfo) {
            callback.owner.bindAudioList();
        } else {
            ToastUtils.showToast(callback.owner.getActivity().getApplicationContext(), result.getMessage());
        }
    }
}
