/*
 * Turns the add-room request's result into an event bus notification. A result code equal to
 * "0000" posts CRUDEvent 19 and any other code posts CRUDEvent 20, so subscribers can react
 * without holding this callback.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.event.CRUDEvent;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

class AddRoomResultListener implements ResultCallback {
  final AddRoomDialogFragment fragment;

  AddRoomResultListener(AddRoomDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      EventBus.getDefault().post(new CRUDEvent(19));
    } else {
      EventBus.getDefault().post(new CRUDEvent(20));
    }
  }
}
