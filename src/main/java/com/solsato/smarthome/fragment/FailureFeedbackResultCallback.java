/*
 * Turns the raw reply to a failure report into a user message. The bytes are decoded as text; a
 * reply containing "0000" is shown as submitted, and anything else is shown as failed.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.Result;

class FailureFeedbackResultCallback implements ResultCallback {
  final FailureFeedbackFragment fragment;

  FailureFeedbackResultCallback(FailureFeedbackFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    ByteResult r = (ByteResult) result;
    byte[] bytes = r.getBytes();
    // Decoded with the platform default charset.
    String msgString = new String(bytes);
    // Matched anywhere in the text, not by equality, so a reply such as "code=0000;ok" counts as
    // success.
    if (msgString.contains("0000")) {
      LogUtils.logError("FailureFeedbackFragment", "提交故障信息成功！");
      fragment.showMessage("提交成功");
    } else {
      LogUtils.logError("FailureFeedbackFragment", "提交故障信息失败！");
      fragment.showMessage("提交失败");
    }
  }
}
