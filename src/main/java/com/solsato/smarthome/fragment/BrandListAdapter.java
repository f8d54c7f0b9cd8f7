/*
 * Lists the entries of the fragment's current codeArray, one row per entry. Each row gets a logo
 * picked from four brand drawables according to which array resource arrayId names. Each getView
 * inflates a fresh row and forces its height to 60dp.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;

class BrandListAdapter extends BaseAdapter{
    final FragmentGreeConf fragment;
    
    BrandListAdapter(final FragmentGreeConf fragment){
        this.fragment = fragment;
    }
    @Override
    public int getCount() {
        // The count follows codeArray, so the fragment must set codeArray before the list asks for
        // rows.
        return this.fragment.codeArray.length;
    }
    
    @Override
    public Object getItem(int pos) {
        return this.fragment.codeArray[pos];
    }
    
    @Override
    public long getItemId(int pos) {
        return pos;
    }
    
    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        View item = View.inflate(this.fragment.getActivity(), R.layout.item_brand_list, null);
        ImageView  logo = (ImageView) item.findViewById(R.id.iv_brand_logo);
        TextView tv = (TextView) item.findViewById(R.id.tv_brand);
        // brand logo depends on the code array currently shown
        if (this.fragment.arrayId == R.array.DaJinCode){
            logo.setImageResource(R.drawable.logo_ac_brand_daikin);
        }else if (this.fragment.arrayId == R.array.HaierCode){
            logo.setImageResource(R.drawable.logo_ac_brand_haier);
        }else if (this.fragment.arrayId == R.array.MeideCode){
            logo.setImageResource(R.drawable.logo_ac_brand_midea);
        }else if (this.fragment.arrayId == R.array.GeliCode){
            logo.setImageResource(R.drawable.logo_ac_brand_gree);
        }
        tv.setText(this.fragment.codeArray[pos]);
        // The row height is fixed at 60dp, converted to pixels by DensityUtil.
        // AbsListView.LayoutParams is the params type that a list row carries.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this.fragment.getActivity(), 60.0F));
        item.setLayoutParams(param);
        return item;
    }
}
