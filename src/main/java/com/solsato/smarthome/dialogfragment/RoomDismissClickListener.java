/*
 * Debounced click handler that ModifyRoomDialogBinder attaches to btn_room_left; each tap that
 * passes the debounce calls dismiss on the room dialog fragment.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomDismissClickListener extends DebouncingOnClickListener {
  private final ModifyRoomDialogBinder binder;

  private final ModifyRoomDialogFragment fragment;

  RoomDismissClickListener(ModifyRoomDialogBinder binder,
      ModifyRoomDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.dismiss();
  }
}
