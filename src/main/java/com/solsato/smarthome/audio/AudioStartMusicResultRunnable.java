/*
 * Reports the result of a start-music request on the UI thread. Success shows nothing, while the
 * message of any other Result is shown as a toast with the fragment's application context.
 */
package com.solsato.smarthome.audio;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class AudioStartMusicResultRunnable implements Runnable {
    final AudioStartMusicCallback callback;
    final Result result;

    AudioStartMusicResultRunnable(AudioStartMusicCallback audioStartMusicCallback, Result result) {
        this.callback = audioStartMusicCallback;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null && result.isSuccess()) {

        } else {
            ToastUtils.showToast(callback.owner.getActivity().getApplicationContext(), result.getMessage());
        }
    }
}
