/*
 * List adapter for alarm messages, reading the static MessagRadioFragment.alarmLogs list. Each row
 * shows the log's create time, a fixed sentence built around its room and device names, and its
 * category when one is set. Rows are recycled through a MessageViewHolder stored in the view's
 * tag.
 */
package com.solsato.smarthome.anfang;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.util.LogUtils;
import com.solsato.domain.AlarmLog;
import com.solsato.smarthome.R;

class MessageAdapter extends BaseAdapter {
    final MessagRadioFragment fragment;

    MessageAdapter(MessagRadioFragment messagRadioFragment) {
        this.fragment=messagRadioFragment;
    }

    public int getCount() {
        // A null list counts as empty, so no rows show before the logs are loaded.
        return MessagRadioFragment.alarmLogs != null ? MessagRadioFragment.alarmLogs.size() : 0;
    }

    public Object getItem(int position) {
        return MessagRadioFragment.alarmLogs.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        LogUtils.logError("MessagRadioFragment", "消息通知更新==================");
        // Inflation and the findViewById lookups run only for a new row; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            holder = new MessageViewHolder(fragment);
            convertView = View.inflate(fragment.getActivity(), R.layout.item_message, null);
            holder.contentText = (TextView) convertView.findViewById(R.id.message_content);
            holder.categoryText = (TextView) convertView.findViewById(R.id.region);
            holder.timeText = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        AlarmLog alarmLog = MessagRadioFragment.alarmLogs.get(position);
        String time = alarmLog.getCreateTime();
        StringBuilder results = new StringBuilder();
        // The room and device names are each wrapped in escaped double quotes, and StringBuilder
        // appends a null name as the text "null".
        results.append("您家\"").append(alarmLog.getRoomName()).append("\"的\"").append(alarmLog.getDevicesName()).append("\"检测到异常!");
        String content = results.toString();
        holder.timeText.setText(time);
        holder.contentText.setText(content);
        if (alarmLog.getCategoryName() != null) {
            holder.categoryText.setVisibility(View.VISIBLE);
            holder.categoryText.setText(alarmLog.getCategoryName());
        } else {
            // Set to GONE rather than left as it is, because a recycled row may still show a
            // previous log's category.
            holder.categoryText.setVisibility(View.GONE);
        }
        return convertView;
    }
}
