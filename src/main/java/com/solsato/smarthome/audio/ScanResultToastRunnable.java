/*
 * On the scan activity's UI thread, shows the Result's message as a toast unless the Result is a
 * success carrying WifiListInfo data. A successful scan shows nothing here.
 */
package com.solsato.smarthome.audio;

import com.solsato.domain.WifiListInfo;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class ScanResultToastRunnable implements Runnable {
  ScanResultToastRunnable(ScanResponseHandler handler, Result result) {
    this.handler = handler;
    this.result = result;
  }

  @Override
  public void run() {
    Object data = result.getData();
    if (!result.isSuccess() || data == null || !(data instanceof WifiListInfo)) {
      ToastUtils.showToast(handler.activity.getApplicationContext(), result.getMessage());
    }
  }

  final ScanResponseHandler handler;

  final Result result;
}
