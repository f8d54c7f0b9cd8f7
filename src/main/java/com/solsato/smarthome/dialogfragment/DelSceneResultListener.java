/*
 * Handles the result of a delete-scene request by posting an event bus notification. A code of
 * "0000" posts CRUDEvent 29 and any other code posts CRUDEvent 17.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.event.CRUDEvent;
import com.solsato.service.DeviceStatusReceiver;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

class DelSceneResultListener implements ResultCallback {
  final DelSceneDialogFragment fragment;

  DelSceneResultListener(DelSceneDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      // The flag is set before the event is posted, so it is already in place when subscribers
      // receive event 29.
      DeviceStatusReceiver.savePending = true;
      EventBus.getDefault().post(new CRUDEvent(29));
    } else {
      EventBus.getDefault().post(new CRUDEvent(17));
    }
  }
}
