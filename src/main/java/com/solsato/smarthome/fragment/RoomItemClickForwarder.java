/*
 * Passes each room-grid item click straight to RoomFragment.onItemClick with the same parent,
 * view, position and id; the binding field is not read.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;

final class RoomItemClickForwarder implements AdapterView.OnItemClickListener {
    final RoomFragment_ViewBinding binding;
    final RoomFragment fragment;

    RoomItemClickForwarder(RoomFragment_ViewBinding finder, RoomFragment target) {
        this.binding = finder;
        this.fragment = target;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.onItemClick(parent, view, position, id);
    }
}
