/*
 * Feeds a list view with the fragment's devices, one row each showing an icon and a room-qualified
 * name. Count, items and views all read fragment.devices at call time, so the list follows
 * whatever that field holds when the adapter is asked.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.domain.BaseDevice;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;

class AllACDevicesAdapter extends BaseAdapter {
  final AllACDevicesListDialogFragment fragment;

  AllACDevicesAdapter(AllACDevicesListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // A null device list shows as empty rather than failing.
    return fragment.devices != null ? fragment.devices.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return fragment.devices.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    BaseDevice baseDevice = fragment.devices.get(position);
    // Devices without a room keep an empty prefix, so the label reads ":name"; with room Kitchen
    // and name X it reads "Kitchen:X".
    String room = "";
    if (baseDevice.getRoom() != null)
      room = baseDevice.getRoom().getName();
    final View view = View.inflate(fragment.getActivity(),
        R.layout.ac_control_header_view, null);
    ImageView headerIv = (ImageView) view.findViewById(R.id.device_header_iv);
    TextView acNameTv = (TextView) view.findViewById(R.id.device_name_tv);

    // 设置图标
    headerIv.setImageResource(R.drawable.ac);
    // Names containing 电视 replace the ac drawable with the tv drawable.
    if (baseDevice.getName().contains("电视")) {
      headerIv.setImageResource(R.drawable.tv);
    }
    // 设置设备名称
    acNameTv.setText(room + ":" + baseDevice.getName());
    // Fixes each row at 130dp tall, converted to pixels for the screen density.
    view.setLayoutParams(new AbsListView.LayoutParams(
        AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(fragment.getActivity(), 130.0F)));
    return view;
  }
}
