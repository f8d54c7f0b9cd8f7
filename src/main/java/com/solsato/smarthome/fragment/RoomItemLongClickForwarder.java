/*
 * Passes each room-grid long click to RoomFragment.onItemLongClick and returns its result, which
 * tells the grid whether the long click was consumed; the binding field is not read.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;

final class RoomItemLongClickForwarder implements AdapterView.OnItemLongClickListener {
    final RoomFragment_ViewBinding binding;
    final RoomFragment fragment;

    RoomItemLongClickForwarder(RoomFragment_ViewBinding finder, RoomFragment target) {
        this.binding = finder;
        this.fragment = target;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return this.fragment.onItemLongClick(parent, view, position, id);
    }
}
