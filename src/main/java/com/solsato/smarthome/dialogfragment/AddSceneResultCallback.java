/*
 * Handles the server reply to an add-scene request. It logs the outcome, records it in
 * DeviceStatusReceiver's static sceneAddPending flag and posts a CRUDEvent on the default EventBus
 * for subscribers.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.event.CRUDEvent;
import com.solsato.service.DeviceStatusReceiver;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

class AddSceneResultCallback implements ResultCallback {
  final AddSceneFragment fragment;

  AddSceneResultCallback(AddSceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    // Only the exact code 0000 counts as success; a null or any other code takes the failure
    // branch and posts event 11 instead of 27.
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      com.solsato.util.LogUtils.logError("AddSceneFragment", "AddSceneDialogFragment-addScene()-callback-添加场景成功");
      DeviceStatusReceiver.sceneAddPending = true;
      EventBus.getDefault().post(new CRUDEvent(27));
    } else {
      DeviceStatusReceiver.sceneAddPending = false;
      com.solsato.util.LogUtils.logError("AddSceneFragment", "AddSceneDialogFragment-addScene()-callback-添加场景失败");
      EventBus.getDefault().post(new CRUDEvent(11));
    }
  }
}
