/*
 * Handles a source-list Result on the UI thread. It hides the dialog's progress bar, then either
 * builds the list from the stored sources or shows the Result's message as a toast.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import com.solsato.domain.WifiListInfo;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class AudioSourceResultRunnable implements Runnable {
  AudioSourceResultRunnable(AudioSourceResponseHandler handler, Result result) {
    this.handler = handler;
    this.result = result;
  }

  @Override
  public void run() {
    Object data = result.getData();
    handler.dialog.pb_audio_device_scan.setVisibility(View.GONE);
    // A success without WifiListInfo data still takes the toast branch.
    if (result.isSuccess() && data != null && (data instanceof WifiListInfo)) {
      handler.dialog.setupList();
    } else {
      ToastUtils.showToast(handler.dialog.getActivity().getApplicationContext(), result.getMessage());
    }
  }

  final AudioSourceResponseHandler handler;

  final Result result;
}
