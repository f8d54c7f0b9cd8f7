/*
 * Backs the condition list with LinkageConditionType items and binds each row's title, optional
 * unit or value text, and check box from the fragment's selectedIndex and condi. Row views are
 * reused through a ConditionViewHolder kept in the view tag. New listeners are attached on every
 * bind so they carry the row's current position. The value text shown here is what
 * ConditionConfirmListener later parses back.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solsato.domain.LinkageConditionType;
import com.solsato.smarthome.R;

import java.util.List;

class ConditionListAdapter extends BaseAdapter {
    final DeviceConditionFragment fragment;
    List<LinkageConditionType> items;

    /**
     * The raw List is stored unchecked as a List of LinkageConditionType, and getView casts each
     * element back.
     */
    public ConditionListAdapter(DeviceConditionFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items == null || (position < 0) || (position > this.getCount()) ? null : this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConditionViewHolder holder;
        // A recycled view is reused only when its tag is a ConditionViewHolder. Otherwise the row
        // layout is inflated and its views are looked up once.
        if(convertView != null && (convertView.getTag() instanceof ConditionViewHolder)) {
            holder = (ConditionViewHolder) convertView.getTag();
        }else {
            convertView = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.linkage_condition_list_item, ((ViewGroup) null));
            holder = new ConditionViewHolder(this.fragment);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_condition);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_condition_title);
            holder.unitView = (TextView) convertView.findViewById(R.id.tv_condition_content);
            convertView.setTag(holder);
        }

        LinkageConditionType item = (LinkageConditionType) this.getItem(position);
        holder.titleView.setText(item.getItemName());
        // Rows without a unit hide the value text entirely. Rows with a unit show just the unit
        // until a value exists for the selected row.
        if(item.getUnit() != null) {
            holder.unitView.setVisibility(View.VISIBLE);
            // The stored value appears only on the selected row. For example, value "30" with unit
            // "%" renders "30%" there, while other rows show "%".
            if (this.fragment.condi.getValue() == null || this.fragment.selectedIndex != position) {
                holder.unitView.setText(item.getUnit());
            } else {
                holder.unitView.setText(this.fragment.condi.getValue() + item.getUnit());
            }
        } else {
            holder.unitView.setVisibility(View.GONE);
        }

        // Check state is restored from selectedIndex on every bind, because a reused view still
        // holds the state of its previous row.
        if(this.fragment.selectedIndex == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Both listeners are replaced on each bind so a recycled row acts on its current position.
        // The check listener gets the list view as its group so it can reach every visible check
        // box.
        holder.unitView.setOnClickListener(new ConditionEditClickListener(this, holder, position, item));
        holder.checkBox.setOnCheckedChangeListener(new ConditionCheckChangeListener(this, parent, position));
        return convertView;
    }
}
