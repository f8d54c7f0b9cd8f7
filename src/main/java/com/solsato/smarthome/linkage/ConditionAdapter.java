/*
 * Lists the fragment's linkage conditions, one row per Condi. Each row shows the device name and a
 * text built from the matching LinkageConditionType of that device, and has an edit control.
 * getView resolves the device from fragment.requestData's current property info, using the Condi
 * id and type, so that data must already be loaded.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.Condi;
import com.solsato.domain.LinkageConditionType;
import com.solsato.smarthome.R;

import java.util.List;

    class ConditionAdapter extends BaseAdapter {

    final AddLinkageFragment fragment;

        ConditionAdapter(AddLinkageFragment fragment) {

            this.fragment=fragment;

        }

        @Override
        public int getCount() {

            // Reads fragment.conditions directly, so add and delete elsewhere show up after
            // notifyDataSetChanged.
            return fragment.conditions.size();

        }

        @Override
        public Object getItem(int position) {

            // Returns null instead of throwing for a null list or an out-of-range position;
            // CondiItemClickListener relies on this.
            if (fragment.conditions != null && position >= 0
                    && position < this.getCount()) {
                return fragment.conditions.get(position);
            } else {
                return null;
            }

        }

        @Override
        public long getItemId(int position) {

            // The id is the position, so it changes when a condition before it is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            CondiViewHolder viewHolder;
            // A recycled row is reused only if its tag is a CondiViewHolder. Any other row is
            // inflated anew.
            if (convertView != null && convertView.getTag() instanceof CondiViewHolder) {
                viewHolder = (CondiViewHolder) convertView.getTag();
            } else {
                convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.listitem_linkagecondition, null);
                viewHolder = new CondiViewHolder(fragment);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.linkage_condition_item_devicename);
                viewHolder.valueView = (TextView) convertView.findViewById(R.id.linkage_condition_item_detail);
                viewHolder.editView = convertView.findViewById(R.id.linkage_condition_edit);
                convertView.setTag(viewHolder);
            }
            Condi condi = (Condi) getItem(position);
            BaseDevice device = fragment.requestData.getCurrentPropertyInfoEntity()
                    .getDeviceById(condi.getId(), condi.getType());

            List<LinkageConditionType> conditionTypes = device.getDeviceType()
                    .getConditions();
            // Matching uses LinkageConditionType.equals in three steps: first cid, level and
            // value; then cid and level only; then index 0. For example, a Condi whose value is
            // not listed still matches the type that has the same cid and level.
            int index = conditionTypes.indexOf(new LinkageConditionType(condi
                    .getCid(), condi.getLevel(), condi.getValue()));
            if (index == -1) {
                index = conditionTypes.indexOf(new LinkageConditionType(condi
                        .getCid(), condi.getLevel()));
            }
            if (index == -1) {
                index = 0;
            }
            LinkageConditionType lct = conditionTypes.get(index);
            viewHolder.nameView.setText(device.getName());
            String itemName = lct.getItemName();
            // 如果有单位，加入单位
            if (lct.getUnit() != null) {
                // Example: item name "Temp", value 25 and unit "°C" give "Temp25°C". With no unit,
                // the name is shown alone.
                itemName = itemName + condi.getValue() + lct.getUnit();
            }
            viewHolder.valueView.setText(itemName);

            // A new listener is set on every bind, so a recycled row's edit control always acts on
            // the Condi now shown in it.
            viewHolder.editView
                    .setOnClickListener(new CondiEditClickListener(this, condi));

            return convertView;
        }
    }
