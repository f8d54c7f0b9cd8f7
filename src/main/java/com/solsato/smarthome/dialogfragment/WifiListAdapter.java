/*
 * Adapter that lists the fragment's wifiList by SSID. It reads the field on every call, so it
 * reflects whatever WifiListUiUpdater last stored there.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.domain.WifiInfo;
import com.solsato.smarthome.R;

/**
 * WifiList列表适配器
 *
 */
class WifiListAdapter extends BaseAdapter {

    final GatewayNetConfDialogFragment fragment;

    WifiListAdapter(GatewayNetConfDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, which keeps the list view from asking for items before
        // the first fetch.
        return fragment.wifiList != null ? fragment.wifiList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return fragment.wifiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WifiInfo wifiInfo = fragment.wifiList.get(position);
        // A new row is inflated on every call, and convertView is not reused.
        View view = View.inflate(fragment.getActivity(), R.layout.gateway_wifi_list_item, null);
        TextView ssid_text = (TextView) view.findViewById(R.id.ssid);
        ssid_text.setText(wifiInfo.getName());
        return view;
    }
}
