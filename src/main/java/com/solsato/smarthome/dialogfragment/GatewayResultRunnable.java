/*
 * Finishes a gateway rename on the UI thread after ModifyGatewayResultCallback posts it: it hides
 * the loading toast, shows a success or busy-server toast, then cancels the dialog.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class GatewayResultRunnable implements Runnable {
  private final ModifyGatewayResultCallback holder;

  private final Result response;

  GatewayResultRunnable(ModifyGatewayResultCallback holder, Result response) {
    this.holder = holder;
    this.response = response;
  }

  @Override public void run() {
    ((BaseActivity) holder.fragment.getActivity()).hideLoadToast();
    // The check uses contains, not equals, so any code with 0000 inside it counts as success.
    if (response.getCode().contains("0000")) {
      ToastUtils.showToast(holder.fragment.getActivity(), "修改成功");
    } else {
      ToastUtils.showToast(holder.fragment.getActivity(), "服务器忙，请稍后再试", true);
    }
    holder.fragment.getDialog().cancel();
  }
}
