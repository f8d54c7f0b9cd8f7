/*
 * Backs the alarm-log list: each row shows a record's creation time and a fixed Chinese sentence
 * naming the room and device where an anomaly was found. Rows are recycled through a view holder
 * stored in the view's tag. The owning fragment's `adapter` field is reused as the slot for the
 * holder being filled.
 */
package com.solsato.smarthome.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.domain.AlarmLog;
import com.solsato.smarthome.R;

import java.util.ArrayList;

class AlarmLogAdapter extends BaseAdapter {
    final InfoFragment fragment;
    private ArrayList<AlarmLog> alarmLogs;
    private Context             context;

    /**
     * @param context 上下文
     */
    public AlarmLogAdapter(InfoFragment fragment,Context context, ArrayList arrayList) {
        // The list is kept as passed, so later changes to it appear on the next redraw.
        this.fragment = fragment;
        this.context = context;
        this.alarmLogs = arrayList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return this.alarmLogs != null?this.alarmLogs.size():0;
    }

    @Override
    public Object getItem(int position) {
        return this.alarmLogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered; its two text views are
        // looked up once and kept in a new holder.
        if (convertView == null){
            this.fragment.adapter = new AlarmLogViewHolder();
            convertView = View.inflate(this.context,R.layout.item_alarm_log,null);
            this.fragment.adapter.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            this.fragment.adapter.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(this.fragment.adapter);
        }else{
            // A recycled row already carries its holder in the tag, so the lookups are skipped.
            this.fragment.adapter = (AlarmLogViewHolder) convertView.getTag();
        }

        AlarmLog alarmLog = this.alarmLogs.get(position);

        this.fragment.adapter.timeView.setText(alarmLog.getCreateTime());
        StringBuilder builder = new StringBuilder();
        builder.append("您家\"").append(alarmLog.getRoomName()).append("\"的\"").append(alarmLog.getDevicesName()).append("\"检测到异常,请尽快处理!");
        this.fragment.adapter.contentView.setText(builder.toString());

        return convertView;
    }
}
