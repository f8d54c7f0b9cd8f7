/*
 * Handles a tap in the room popup list. It closes the popup, clears the fragment's reference to it
 * and shows the chosen room's name.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class RoomItemClickListener implements AdapterView.OnItemClickListener {

    final ModifyDevicesDetailDialogFragment fragment;

    RoomItemClickListener(ModifyDevicesDetailDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        fragment.roomPopup.dismiss();
        fragment.roomPopup = null;
        // Each roomList entry must be a HashMap holding a String under "roomName", and position
        // indexes roomList directly.
        fragment.roomName = (String) ((HashMap) fragment.roomList.get(position)).get("roomName");
        fragment.roomNameView.setText(fragment.roomName);
    }
}
