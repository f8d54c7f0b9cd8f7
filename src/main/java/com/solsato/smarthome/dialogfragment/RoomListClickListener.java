/*
 * Debounced click handler for the device-detail dialog, built with a ModifyDevicesDetailBinder;
 * each tap that passes the debounce calls showRoomListPopupWindow, passing the tapped view on to
 * the fragment.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomListClickListener extends DebouncingOnClickListener {
  private final ModifyDevicesDetailBinder binder;

  private final ModifyDevicesDetailDialogFragment fragment;

  RoomListClickListener(ModifyDevicesDetailBinder binder,
      ModifyDevicesDetailDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.showRoomListPopupWindow(view);
  }
}
