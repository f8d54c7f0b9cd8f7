/*
 * Handles the reply to saving a gateway position. A code equal to "0000", compared with
 * equalsNullSafe, queues MarkGatewaySaveSuccessRunnable on the UI thread. Any other code queues
 * MarkGatewayBackRunnable, which leaves without touching the local property.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class MarkGatewayResultCallback implements ResultCallback {
  final MarkGatewayActivity activity;

  MarkGatewayResultCallback(MarkGatewayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void result(Result result) {
    if (StringUtils.equalsNullSafe(result.getCode(),"0000")){
      activity.runOnUiThread(new MarkGatewaySaveSuccessRunnable(this));
    }else {
      activity.runOnUiThread(new MarkGatewayBackRunnable(this));
    }

  }
}
