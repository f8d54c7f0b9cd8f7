/*
 * Toggles a condition row when the row itself is tapped. An unchecked row becomes the only checked
 * one and sets selectedIndex to its position; a checked row is cleared and selectedIndex is reset
 * to -1.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

class ConditionItemClickListener implements AdapterView.OnItemClickListener {
    final DeviceConditionFragment fragment;

    ConditionItemClickListener(DeviceConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on the ConditionViewHolder that ConditionListAdapter stores as each row's tag.
        ConditionViewHolder holder = (ConditionViewHolder) view.getTag();
        if(!holder.checkBox.isChecked()) {
            List<CheckBox> checkBoxes = new ArrayList<>();
            DeviceConditionFragment.collectCheckBoxes(parent, checkBoxes);
            for (CheckBox checkBox : checkBoxes) {
                if (holder.checkBox != checkBox) {
                    checkBox.setChecked(false);
                }
            }
            holder.checkBox.setChecked(true);
            fragment.selectedIndex = position;
        } else {
            holder.checkBox.setChecked(false);
            fragment.selectedIndex = -1;
        }

    }
}
