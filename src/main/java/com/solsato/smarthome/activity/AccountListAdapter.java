/*
 * Adapts the activity's accounts list to a list view, reading the activity's field on every call
 * so it reflects whatever list the activity holds at that moment; each row shows the mobile
 * number, a last-login line and a status label.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.domain.AccountInfo;
import com.solsato.smarthome.R;

class AccountListAdapter extends BaseAdapter {
    final ActivityAccountManage activity;

    AccountListAdapter(ActivityAccountManage activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown while accounts is null.
        return this.activity.accounts != null ? this.activity.accounts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.activity.accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountInfo ai = this.activity.accounts.get(position);
        // A new row is inflated for every position; convertView is never reused.
        View view = View.inflate(this.activity.getApplicationContext(), R.layout.item_account, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_accountName);
        TextView tvStatus = (TextView) view.findViewById(R.id.tv_accountStatus);
        ((TextView) view.findViewById(R.id.tv_accountLastTime)).setText("最后登录：" + ai.getLastLoginTime());
        tvName.setText(ai.getMobile());
        String status = ai.getStatus();
        // Status is a numeric string where 0, 1 and 2 map to pending-review, active and expired
        // labels; any other number is shown as its raw text, and non-numeric text throws
        // NumberFormatException.
        switch (Integer.parseInt(status)) {
            case 0:
                status = "等待审核";
                break;
            case 1:
                status = "账号正常";
                break;
            case 2:
                status = "账号失效";
                break;
        }
        tvStatus.setText(status);
        return view;
    }
}
