/*
 * Shows the fragment's linkage list. It reads fragment.linkages on every call, so changes appear
 * after notifyDataSetChanged. Each row gets an icon chosen from the linkage's day and time fields,
 * its name, and a switch image from vFlag, and the switch is wired to LinkageSwitchClickListener.
 * Rows are recycled through a LinkageListHolder kept in the view tag.
 */
package com.solsato.smarthome.linkage;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsato.domain.Linkage;
import com.solsato.smarthome.R;

class LinkageListAdapter extends BaseAdapter {

    final LinkageListFragment fragment;

    LinkageListAdapter(LinkageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return this.fragment.linkages.size();
    }

    @Override
    public Object getItem(int position) {
        return this.fragment.linkages == null || position < 0 || position > this.getCount() ? null : this.fragment.linkages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinkageListHolder holder;
        // A recycled view is reused only when its tag is a LinkageListHolder. Otherwise the row is
        // inflated and its four views are looked up once.
        if((convertView != null) && (convertView.getTag() instanceof LinkageListHolder)) {
            holder = (LinkageListHolder) convertView.getTag();
        } else {
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.linkage_item, ((ViewGroup) null));
            holder = new LinkageListHolder(fragment);
            holder.icon = (ImageView) convertView.findViewById(R.id.linkage_list_item_icon);
            holder.label = (TextView) convertView.findViewById(R.id.linkage_list_item_label);
            holder.actionButton = (ImageButton) convertView.findViewById(R.id.linkage_list_item_btn);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.linkage_list_progress_bar);
            convertView.setTag(holder);
        }

        Linkage item = (Linkage) this.getItem(position);
        // Reads as (day non-empty and not "1,1,1,1,1,1,1") or stime not "0" or etime not "0". For
        // example, an empty day with stime and etime both "0" gets undefined_works_icon, while
        // that same day string with etime "8" gets icon_school. A null stime or etime also selects
        // icon_school.
        if(!TextUtils.isEmpty(item.getDay()) && !"1,1,1,1,1,1,1".equals(item.getDay()) || !"0".equals(item.getStime()) || !"0".equals(item.getEtime())) {
            holder.icon.setImageResource(R.mipmap.icon_school);
        } else {
            holder.icon.setImageResource(R.mipmap.undefined_works_icon);
        }

        holder.label.setText(item.getName());
        // Only vFlag "1" shows the open switch; null or any other value shows the closed one.
        if("1".equals(item.getvFlag())) {
            holder.actionButton.setImageResource(R.drawable.switch_open_icon);
        } else {
            holder.actionButton.setImageResource(R.drawable.switch_close_icon);
        }
        // A new listener on every bind ties the switch to this row's current linkage and holder.
        holder.actionButton.setOnClickListener(new LinkageSwitchClickListener(this, holder, item));
        return convertView;
    }
}
