/*
 * Feeds PlayBackActivity's recordFiles list to a list view. The list is read live, so changes
 * appear after notifyDataSetChanged. Each row shows the activity's selected date, the file's start
 * and end times, and a marker when the file is flagged as last played.
 */
package com.solsato.smarthome.ipcamera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.p2p.REC_FILE_INFO;
import com.solsato.smarthome.R;

class RecordListAdapter extends BaseAdapter {
    final PlayBackActivity activity;

    RecordListAdapter(PlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.recordFiles.size();
    }

    @Override
    public Object getItem(int i) {
        // Positions outside the list return null instead of throwing.
        if (activity.recordFiles != null && i >= 0 && i < getCount()) {
            return activity.recordFiles.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled view is reused only if its tag is a RecordViewHolder. Otherwise a new row is
        // inflated and its four text views are cached in a new holder.
        RecordViewHolder holder = null;
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof RecordViewHolder) {
                holder = (RecordViewHolder) tag;
            }
        }
        if (holder == null) {
            view = activity.getLayoutInflater().inflate(R.layout.record_file_item_layout, null);
            holder = new RecordViewHolder(activity);
            holder.dateView = (TextView) view.findViewById(R.id.fileDate);
            holder.startTimeView = (TextView) view.findViewById(R.id.startTime);
            holder.endTimeView = (TextView) view.findViewById(R.id.endTime);
            holder.lastPlayView = (TextView) view.findViewById(R.id.lastPlay);
            view.setTag(holder);
        }
        REC_FILE_INFO file = (REC_FILE_INFO) getItem(i);
        // Every row shows the same selectedDate, not a date taken from the file.
        holder.dateView.setText(activity.displayDateFormat.format(activity.selectedDate));
        holder.startTimeView.setText("开始：" + file.getchStartTime());
        holder.endTimeView.setText("结束：" + file.getchEndTime());
        // Both branches set visibility because a recycled row may still show the marker from an
        // earlier file.
        if (file.isLastPlay()) {
            holder.lastPlayView.setVisibility(View.VISIBLE);
        } else {
            holder.lastPlayView.setVisibility(View.GONE);
        }
        return view;
    }
}
