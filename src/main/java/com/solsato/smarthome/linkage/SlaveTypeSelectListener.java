/*
 * Handles the pick in the slave-type dialog. It closes the dialog, records whether the slave is a
 * device list or a scene, shows the chosen label and refreshes the fragment's view state.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;
import com.orhanobut.dialogplus.DialogPlus;

class SlaveTypeSelectListener implements AdapterView.OnItemClickListener {

    final AddLinkageFragment fragment;
    final DialogPlus dialog;
    final ArrayList items;

       SlaveTypeSelectListener(AddLinkageFragment fragment,DialogPlus dialog,ArrayList items) {

           this.fragment=fragment;
            this.dialog=dialog;
            this.items=items;
        }

        @Override
        public void onItemClick(AdapterView <?> parent, View view, int position, long id) {

            dialog.dismiss();
            // Position 0 means devices. SaveLinkageRunnable then sends a DS device map instead of
            // a scene id.
            fragment.slaveIsDevice = (position == 0);
            fragment.add_linkage_select_slave_tips.setText((String) ((HashMap <String, Object>) items.get(position)).get("header"));

            // restoreViewState runs after slaveIsDevice and the tip have been updated.
            fragment.restoreViewState();
        }
    }
