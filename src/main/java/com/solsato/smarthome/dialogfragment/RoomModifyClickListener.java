/*
 * Debounced click handler that ModifyRoomDialogBinder attaches to btn_room_right; each tap that
 * passes the debounce calls modifyRoom on the room dialog fragment.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomModifyClickListener extends DebouncingOnClickListener {
  private final ModifyRoomDialogBinder binder;

  private final ModifyRoomDialogFragment fragment;

  RoomModifyClickListener(ModifyRoomDialogBinder binder,
      ModifyRoomDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.modifyRoom();
  }
}
