/*
 * Keeps at most one condition row checked and mirrors the choice into the fragment's
 * selectedIndex, where -1 means nothing is selected. ConditionListAdapter binds one instance per
 * row, carrying that row's position and the list view as the group to search.
 */
package com.solsato.smarthome.linkage;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

class ConditionCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ConditionListAdapter adapter;
    final ViewGroup group;
    final int position;

    ConditionCheckChangeListener(ConditionListAdapter adapter, ViewGroup group, int position) {
        this.adapter = adapter;
        this.group = group;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked) {
            List<CheckBox> checkBoxes = new ArrayList<>();
            // Unchecking the other boxes fires their own listeners, which set selectedIndex to -1.
            // The index must therefore be written after this loop, not before it.
            DeviceConditionFragment.collectCheckBoxes(this.group, checkBoxes);
            for (CheckBox checkBox : checkBoxes) {
                if (button != checkBox) {
                    checkBox.setChecked(false);
                }
            }
            this.adapter.fragment.selectedIndex = position;
        } else {
            this.adapter.fragment.selectedIndex = -1;
        }
    }
}
