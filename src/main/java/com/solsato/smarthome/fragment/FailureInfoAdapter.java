/*
 * List adapter over MyFailureFeedbackFragment.failureList that shows each failure's creation time
 * and a colored handling status. It reads the fragment's field on every call, so replacing the
 * list and calling notifyDataSetChanged, as FailureFeedbackHandler does, refreshes it.
 */
package com.solsato.smarthome.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;
import com.solsato.domain.FailureInfo;

class FailureInfoAdapter extends BaseAdapter {
    final MyFailureFeedbackFragment fragment;

    FailureInfoAdapter(MyFailureFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before the first query result arrives.
        return fragment.failureList == null ? 0 : fragment.failureList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.failureList == null ? null : fragment.failureList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is never reused.
        View contentView = View.inflate(fragment.getActivity(), R.layout.lv_fdfeedback_item, null);
        FailureInfo failure = fragment.failureList.get(position);
        TextView tvTime = (TextView) contentView.findViewById(R.id.tv_failure_time);
        TextView tvStatus = (TextView) contentView.findViewById(R.id.tv_dealstatus);
        tvTime.setText(failure.getCreateTime());

        // "1" shows in-progress text in yellow and "2" shows handled text in green. Null or any
        // other value shows unhandled text in red, and null is also logged with its position.
        String strState = failure.getDealStatus();
        if (strState == null) {
            LogUtils.logError("MyFailureFeedbackFragment", "strState == null position = " + position);
            tvStatus.setText("未处理");
            tvStatus.setTextColor(Color.RED);
        } else if (strState.equals("1")) {
            tvStatus.setText("处理中");
            tvStatus.setTextColor(Color.YELLOW);
        } else if (strState.equals("2")) {
            tvStatus.setText("已处理");
            tvStatus.setTextColor(Color.GREEN);
        } else {
            tvStatus.setText("未处理");
            tvStatus.setTextColor(Color.RED);
        }
        return contentView;
    }
}
