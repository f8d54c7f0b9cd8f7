/*
 * Adapter that shows MenuFragment.menuItems as rows with an icon and a title, and reuses
 * convertView when the list passes one back.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;

class MenuAdapter extends BaseAdapter {
    final MenuFragment fragment;

    MenuAdapter(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null menuItems list gives zero rows, so the list never asks getItem or getView for it.
        return fragment.menuItems != null ? fragment.menuItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return fragment.menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuEntry item = fragment.menuItems.get(position);
        if (convertView == null) {
            // A row is inflated only when no recycled view is given. A reused row has its icon and
            // title overwritten below, so no stale values remain.
            convertView = View.inflate(fragment.getActivity(), R.layout.menu_listview_item, null);
        }
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_menu_icon);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_menu_title);
        ivIcon.setImageResource(item.iconRes);
        tvTitle.setText(item.title);
        return convertView;
    }
}
