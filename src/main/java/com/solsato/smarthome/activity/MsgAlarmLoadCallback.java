/*
 * Receives the alarm-log query result. For an ObjectResult, it stores the payload in the static
 * MsgActivity.alarmLogs, which AlarmLogAdapter reads, then posts a new adapter to the list view so
 * MsgListSetAdapterRunnable can attach it. Any other result type is ignored.
 */
package com.solsato.smarthome.activity;

import com.solsato.domain.AlarmLog;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;

import java.util.ArrayList;

class MsgAlarmLoadCallback implements ResultCallback {
  final MsgActivity activity;

  MsgAlarmLoadCallback(MsgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void result(Result result) {
    if (result instanceof ObjectResult) {
      ArrayList<AlarmLog> list = (ArrayList) ((ObjectResult) result).getPayload();
      // A null payload is logged as size 0, and the adapter then reports zero rows.
      LogUtils.logError("MsgActivity","AlarmLog:sourceDatas.size:  "+ (list == null ? 0 : list.size()));
      MsgActivity.alarmLogs = list;
      AlarmLogAdapter alarmLogAdapter = new AlarmLogAdapter(activity);
      activity.lvMsg.post(new MsgListSetAdapterRunnable(this,alarmLogAdapter));
    }
  }
}
