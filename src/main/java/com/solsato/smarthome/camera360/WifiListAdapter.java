/*
 * Adapts the dialog fragment's wifiList to a ListView and shows each entry's name in one text view
 * per row. The list is read from the fragment on every call, so the rows change by replacing
 * fragment.wifiList and setting a new adapter.
 */
package com.solsato.smarthome.camera360;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.domain.WifiInfo;
import com.solsato.smarthome.R;

class WifiListAdapter extends BaseAdapter {
  final WIFIListDialogFragment fragment;

  WifiListAdapter(WIFIListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // A null list shows as zero rows instead of failing.
    return fragment.wifiList != null ? fragment.wifiList.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return fragment.wifiList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are simply positions, the same index WifiItemClickListener uses to look up the entry.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    WifiInfo wifiInfo = fragment.wifiList.get(position);
    // Each call inflates a fresh row from item_wifi_list instead of reusing convertView.
    convertView = View.inflate(fragment.getActivity(), R.layout.item_wifi_list, null);
    TextView tv_audio_device_item_name = (TextView) convertView.findViewById(R.id.tv_audio_device_item_name);
    String wifiSSID = wifiInfo.getName();
    tv_audio_device_item_name.setText(wifiSSID);
    return convertView;
  }
}
