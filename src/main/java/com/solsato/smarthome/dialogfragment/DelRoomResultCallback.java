/*
 * Reports the room-deletion result as an EventBus event: CRUDEvent 21 when the code equals "0000"
 * and CRUDEvent 22 for any other code, so each result posts exactly one event.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.event.CRUDEvent;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

class DelRoomResultCallback implements ResultCallback {
  final DelRoomDialogFragment fragment;

  DelRoomResultCallback(DelRoomDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    //通知删除房间的结果
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      EventBus.getDefault().post(new CRUDEvent(21));
    } else {
      EventBus.getDefault().post(new CRUDEvent(22));
    }
  }
}
