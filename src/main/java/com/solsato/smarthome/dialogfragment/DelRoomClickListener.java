/*
 * Debounced click handler that the delete-room binder attaches to the confirm view. Each accepted
 * click calls delRoom() on the fragment, and the stored binder is not read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelRoomClickListener extends DebouncingOnClickListener {
  final DelRoomDialogFragmentBinder binder;
  final DelRoomDialogFragment fragment;

  DelRoomClickListener(DelRoomDialogFragmentBinder binder, DelRoomDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.delRoom();
  }
}
