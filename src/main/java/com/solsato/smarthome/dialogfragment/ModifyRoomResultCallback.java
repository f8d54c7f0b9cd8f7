/*
 * Turns a room-modify Result into a CRUDEvent on the default EventBus: event 23 when the code is
 * exactly 0000, event 24 otherwise, so subscribers, not this class, update the UI.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.event.CRUDEvent;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

class ModifyRoomResultCallback implements ResultCallback {
  private final ModifyRoomDialogFragment fragment;

  ModifyRoomResultCallback(ModifyRoomDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void result(Result result) {
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      EventBus.getDefault().post(new CRUDEvent(23));
    } else {
      EventBus.getDefault().post(new CRUDEvent(24));
    }
  }
}
