/*
 * Supplies the room grid with one tile per entry in the fragment's roomList, reading that list
 * from the fragment on every call.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;

class RoomListAdapter extends BaseAdapter {
    final RoomFragment fragment;

    RoomListAdapter(RoomFragment roomFragment) {
        fragment = roomFragment;
    }

    @Override
    public int getCount() {
        // A null roomList counts as zero rooms.
        return fragment.roomList != null ? fragment.roomList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return fragment.roomList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call; convertView is not reused.
        View inflate = View.inflate(fragment.getActivity(), R.layout.item_type_grid_room, null);
        TextView tvType = (TextView) inflate.findViewById(R.id.tvType);
        // The tile text is the entry's value for the key roomName.
        tvType.setText(fragment.roomList.get(position).get("roomName"));
        // Tiles fill the column width, and their height comes from DensityUtil.dpToPx for 130.0F.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(
                        fragment.getActivity(), 130.0F));
        inflate.setLayoutParams(layoutParams);
        return inflate;
    }
}
