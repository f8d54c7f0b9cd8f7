/*
 * Turns the delete reply's code into feedback on the UI thread: a success toast, a dialog saying
 * the gateway still has devices, or a busy-server toast.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class DeleteGatewayResultRunnable implements Runnable {
  final DeleteGatewayResultCallback callback;

  final Result result;

  DeleteGatewayResultRunnable(DeleteGatewayResultCallback callback, Result result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public void run() {
    String resultCode = this.result.getCode();
    // Codes are matched with contains rather than equality. "0000" is tested before "0006", and
    // any code containing neither falls through to the busy-server toast.
    if (resultCode.contains("0000")){
      ToastUtils.showToast(this.callback.owner.activity.getApplicationContext(),"删除成功");
    }else if (resultCode.contains("0006")){
      callback.owner.activity.showMessageDialog("该网关上有设备，无法删除");
    }else {
      ToastUtils.showToast(this.callback.owner.activity.getApplicationContext(),"服务器忙，请稍后再试");
    }
  }
}
