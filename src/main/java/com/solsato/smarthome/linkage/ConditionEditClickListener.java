/*
 * Handles a tap on a row's value text. It first makes that row the only checked one and the
 * fragment's selection, then opens ConditionValueDialog so the user can enter a value for that
 * condition type and row.
 */
package com.solsato.smarthome.linkage;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.solsato.domain.LinkageConditionType;

import java.util.ArrayList;
import java.util.List;

class ConditionEditClickListener implements View.OnClickListener {

    final ConditionListAdapter adapter;
    final ConditionViewHolder holder;
    final LinkageConditionType item;
    final int position;

    ConditionEditClickListener(ConditionListAdapter adapter, ConditionViewHolder holder, int position, LinkageConditionType item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Selection changes only when this row is not already checked, so tapping the value of the
        // selected row just reopens the dialog.
        if(!this.holder.checkBox.isChecked()) {
            List<CheckBox> checkBoxes = new ArrayList<>();
            DeviceConditionFragment.collectCheckBoxes(this.adapter.fragment.condition_listview, checkBoxes);
            for (CheckBox checkBox : checkBoxes) {
                if (this.holder.checkBox != checkBox) {
                    checkBox.setChecked(false);
                }
            }
            // Checking this box fires ConditionCheckChangeListener, which also writes
            // selectedIndex. The explicit assignment that follows sets the same position directly.
            this.holder.checkBox.setChecked(true);
            this.adapter.fragment.selectedIndex = this.position;
        }

        ConditionValueDialog dialog = new ConditionValueDialog();
        Bundle arguments = new Bundle();
        // The dialog receives the condition type and its row index under these two keys.
        arguments.putParcelable("LINKAGECONDITIONTYPE", this.item);
        arguments.putInt("CONDITION_INDEX", this.position);
        dialog.setArguments(arguments);
        dialog.setStyle(ConditionValueDialog.STYLE_NO_TITLE, 0);
        // Targeting the condition fragment lets the dialog deliver its result back to that
        // fragment.
        dialog.setTargetFragment(adapter.fragment, 0);
        dialog.show(this.adapter.fragment.getActivity().getSupportFragmentManager(), "valueDialog");
    }
}
