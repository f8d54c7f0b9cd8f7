/*
 * Supplies FragmentACBrand's brand list to a list view. It holds only the fragment and reads
 * fragment.brandNames on every call, so the count and rows follow whatever array the fragment
 * holds at that moment. Each row is newly inflated. It shows a drawable for four fixed brand keys
 * and the title text view for any other key, and is sized to a fixed 60 dp height.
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

class ACBrandAdapter extends BaseAdapter {
    final FragmentACBrand fragment;

    ACBrandAdapter(FragmentACBrand fragment) {
        super();

        this.fragment = fragment;
    }


    @Override
    public int getCount() {
        // A null array gives a count of zero, so the list never asks getItem or getView for a
        // position while brandNames is null.
        return fragment.brandNames != null ? fragment.brandNames.length : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does no null check: it is valid only while brandNames is non-null
        // and position is below its length.
        return fragment.brandNames[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids change if the array is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String s = fragment.brandNames[position];

        // convertView is not reused: a fresh row is inflated on every call, and it has no parent,
        // so its layout params are set explicitly below.
        final View vi = View.inflate(fragment.getActivity(),
                R.layout.listitem_ac_brand, null);

        ImageView imgDrawer = (ImageView) vi.findViewById(R.id.img_drawer);
        TextView tvTitle = (TextView) vi.findViewById(R.id.tv_title);
        // The text button of a brand without an icon goes to FragmentACBrand.onClick.
        tvTitle.setOnClickListener(fragment);

        // 已知品牌显示图标，其余显示文字
        imgDrawer.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        // The comparisons are exact and case-sensitive, so "Daikin" or "gree " falls through to
        // the text branch. A null entry in brandNames throws here.
        if (s.equals("daikin")) {
            imgDrawer.setImageResource(R.drawable.ic_ac_brand_daikin);
        } else if (s.equals("haier")) {
            imgDrawer.setImageResource(R.drawable.ic_ac_brand_haier);
        } else if (s.equals("midea")) {
            imgDrawer.setImageResource(R.drawable.ic_ac_brand_midea);
        } else if (s.equals("gree")) {
            imgDrawer.setImageResource(R.drawable.ic_ac_brand_gree);
        } else {
            imgDrawer.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }

        // AbsListView params are required because the row was inflated without a parent. Width
        // fills the list, and height is the value DensityUtil.dpToPx returns for 60.
        vi.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(fragment.getActivity(), 60.0F)));

        return vi;
    }
}
