/*
 * Shows alarm records as list rows. It reads them from the static MsgActivity.alarmLogs list that
 * MsgAlarmLoadCallback fills, so the adapter holds no data of its own. Each row reuses an inflated
 * msg_item view through a tagged AlarmLogViewHolder, then sets the record's creation time and a
 * fixed alert sentence naming its room and device.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.domain.AlarmLog;
import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;

class AlarmLogAdapter extends BaseAdapter {
  final MsgActivity activity;

  AlarmLogAdapter(MsgActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // A list not yet loaded (null) counts as empty, so the list shows no rows instead of failing.
    return MsgActivity.alarmLogs != null ? MsgActivity.alarmLogs.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return MsgActivity.alarmLogs.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LogUtils.logError("MsgActivity","消息通知更新==================");
    AlarmLogViewHolder holder;
    // A recycled row already carries its holder in the view tag, so only a fresh inflation looks
    // up the two TextViews.
    if (convertView == null) {
      holder = new AlarmLogViewHolder(activity);
      convertView = View.inflate(activity.getApplicationContext(), R.layout.msg_item, null);
      holder.content = (TextView) convertView.findViewById(R.id.tv_msg_content);
      holder.time = (TextView) convertView.findViewById(R.id.tv_msg_time);
      convertView.setTag(holder);
    } else {
      holder = (AlarmLogViewHolder) convertView.getTag();
    }

    AlarmLog alarmLog = MsgActivity.alarmLogs.get(position);
    String timeContent = alarmLog.getCreateTime();
    // For room "Kitchen" and device "Sensor", the text quotes "Kitchen" first and "Sensor" second
    // inside the fixed alert sentence.
    String msgContent = "您家\"" + alarmLog.getRoomName() + "\"的\"" + alarmLog.getDevicesName() + "\"检测到异常,请尽快处理!";
    holder.time.setText(timeContent);
    holder.content.setText(msgContent);
    return convertView;
  }
}
