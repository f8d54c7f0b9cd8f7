/*
 * Handles the reply to the air conditioner power-on request by queuing all view work on
 * activity.handler. A ShowRefreshTask is always posted first. A success code then adds
 * AirConOpenSuccessTask, and a network-error code adds AirConOpenFailTask.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class AirConOpenResultCallback implements ResultCallback {
  final ACControlActivity activity;

  AirConOpenResultCallback(ACControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public void result(Result result) {
    activity.handler.post(new ShowRefreshTask(this));
    if (result.getCode().equals(Result.SUCCESS_CODE)){
      LogUtils.logError("ACControlActivity","空调打开成功");
      activity.handler.post(new AirConOpenSuccessTask(this));
    }else if (result.getCode().equals(Result.NETWORK_ERROR_CODE)){
      LogUtils.logError("ACControlActivity","空调打开失败");
      activity.handler.post(new AirConOpenFailTask(this));
    }else if (result.getCode().equals(Result.USER_ERROR_CODE)){
    }
  }
}
