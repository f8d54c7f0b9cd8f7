/*
 * Reports the outcome of an AC configuration request to FragmentGreeConf. It picks a dialog
 * message from the result code and passes it to showSuccessDialog on both success and failure.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class GreeConfResultCallback implements ResultCallback {
  final FragmentGreeConf fragment;

  GreeConfResultCallback(FragmentGreeConf fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    String code = result.getCode();
    String resultMsg;
    // Exact match on "0000"; a null code throws here. Any other code is logged and produces the
    // retry message.
    if (code.equals("0000")) {
      LogUtils.logError("FragmentGreeConf", "配置空调成功！");
      resultMsg = "请按一下设备中间黑色大按钮，指示灯闪烁1次表示配置成功。若失败，再次点击选择需要配置的型号";
    } else {
      LogUtils.logError("FragmentGreeConf", "配置空调失败，CODE：" + code);
      resultMsg = "配置失败，请重试。";
    }
    fragment.showSuccessDialog(resultMsg);
  }
}
