/*
 * Handles an add-device Result on the scan activity's UI thread. A failure shows the message as a
 * toast and leaves through the activity's back(); a success schedules OpenScanResultRunnable on
 * the activity's handler.
 */
package com.solsato.smarthome.audio;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class AddDeviceResultRunnable implements Runnable {
  AddDeviceResultRunnable(AddDeviceResponseHandler handler, Result result) {
    this.handler = handler;
    this.result = result;
  }

  @Override
  public void run() {
    Object data = result.getData();
    if (!result.isSuccess()) {
      ToastUtils.showToast(handler.activity.getApplicationContext(), result.getMessage());
      handler.activity.back();
    } else {
      // The result fragment opens 3000 ms later, through the handler's message queue.
      handler.activity.handler.postDelayed(new OpenScanResultRunnable(this), 3000);
    }
  }

  final AddDeviceResponseHandler handler;

  final Result result;
}
