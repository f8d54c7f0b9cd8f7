/*
 * Opens the condition menu on a long press of a row in the condition list, passing the row index
 * to AddLinkageFragment.showConditionMenu.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.AdapterView;

    class AddLinkageLongClickListener implements AdapterView.OnItemLongClickListener {

    final AddLinkageFragment fragment;

       AddLinkageLongClickListener(AddLinkageFragment fragment) {
          this.fragment=fragment;
        }

        @Override
        public boolean onItemLongClick(AdapterView <?> parent, View view, int position, long id) {
            fragment.showConditionMenu(position);
            // Returning true consumes the long press, so no normal item click follows it.
            return true;
        }
    }
