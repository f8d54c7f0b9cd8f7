/*
 * Deletes one condition chosen from the condition menu: it closes the dialog, removes the entry at
 * the stored index and refreshes the condition list.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import com.orhanobut.dialogplus.DialogPlus;

    class ConditionDeleteListener implements View.OnClickListener {
        final AddLinkageFragment fragment;
        final DialogPlus dialog;

        final int position;

        ConditionDeleteListener(AddLinkageFragment fragment,DialogPlus dialog, int position) {

            this.fragment=fragment;
            this.dialog=dialog;

            this.position=position;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Removal is by the index captured when the menu opened, so the list must not change
            // while the dialog is showing.
            fragment. conditions.remove(position);
            fragment.conditionAdapter.notifyDataSetChanged();
        }
    }
