/*
 * Adapter that shows ACTVConfig's brands array as fixed-height list rows and gives the on and off
 * entries a highlighted background and icon.
 */
package com.solsato.smarthome.acmodule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;

class BrandAdapter extends BaseAdapter {
  private final ACTVConfig config;

  BrandAdapter(ACTVConfig config) {
    this.config = config;
  }

  @Override
  public int getCount() {
    // Returns 0 while brands is null, so the list shows empty instead of failing when the array is
    // not loaded.
    return config.brands != null ? config.brands.length : 0;
  }

  @Override
  public Object getItem(int position) {
    return config.brands[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    String brandName = config.brands[position];
    // A fresh row is inflated on every call, so the highlight set below never carries over into
    // another entry's row.
    View view = View.inflate(config.getActivity(), R.layout.tvconfig_item, null);
    ImageView itemIv = (ImageView) view.findViewById(R.id.ac_select_item_iv);
    TextView itemTv = (TextView) view.findViewById(R.id.ac_select_item_tv);
    // the on/off entries get a highlighted look
    if("开".equals(brandName) || "关".equals(brandName)){
      view.setBackgroundResource(R.drawable.btn_light_confirm);
      itemIv.setImageResource(R.drawable.bac_device_corlor_item);
    }
    itemTv.setText(brandName);
    // ListView children take AbsListView.LayoutParams; the height is 60dp converted to pixels for
    // the current screen.
    view.setLayoutParams(new AbsListView.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        DensityUtil.dp2px(config.getActivity(), 60.0F)));
    return view;
  }
}
