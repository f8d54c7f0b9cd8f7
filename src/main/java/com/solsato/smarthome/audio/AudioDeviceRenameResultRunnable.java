/*
 * UI-thread step after a rename reply. It closes the rename dialog and shows the Result's message
 * as a toast, so both success and failure close the dialog and only the text differs.
 */
package com.solsato.smarthome.audio;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class AudioDeviceRenameResultRunnable implements Runnable {

    final AudioDeviceRenameCallback callback;
    final Result result;

    AudioDeviceRenameResultRunnable(AudioDeviceRenameCallback audioDeviceRenameCallback, Result result) {
        this.callback = audioDeviceRenameCallback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
        ToastUtils.showToast(callback.dialog.getActivity().getApplicationContext(), result.getMessage());

    }
}
