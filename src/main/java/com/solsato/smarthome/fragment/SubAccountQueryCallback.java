/*
 * Handles the sub-account query reply. It posts the loading-toast dismissal, stores the payload as
 * the fragment's accounts when the code is "0000", and logs the message otherwise. In both cases
 * it then sends an empty message to the fragment's handler.
 */
package com.solsato.smarthome.fragment;

import com.solsato.domain.AccountInfo;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;

import java.util.ArrayList;

class SubAccountQueryCallback implements ResultCallback {
  final SubAccountFragment fragment;

  SubAccountQueryCallback(SubAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    fragment.handler.post(new SubAccountDismissTask(this));
    ObjectResult accountInfoObjectResult = (ObjectResult) result;
    String code = accountInfoObjectResult.getCode();
    if (code != null && code.equals("0000")) {
      // The payload is cast without a check, so it must be an ArrayList of AccountInfo.
      fragment.accounts = (ArrayList<AccountInfo>)accountInfoObjectResult.getPayload();
    } else {
      String errorCode = result.getCode();
      if (errorCode.equals("xmlParseError")) {} else {
        if (errorCode.equals("noSubAccount")) {
        } else {
          if (errorCode.equals("noNetwork")) {
          } else {
          }
        }
      }
      LogUtils.logError("SubAccountFragment", "获取子账户回调方法：" + result.getMessage());
    }
    // This is sent after accounts is set, so the handler's work sees the new list. It is sent on
    // failure too.
    fragment.handler.sendEmptyMessage(0);
  }
}
