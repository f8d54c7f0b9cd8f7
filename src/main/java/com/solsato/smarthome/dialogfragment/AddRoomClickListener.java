/*
 * Forwards a debounced click on the add-room view to the fragment's addRoom method. The
 * ButterKnife base class filters rapid repeat clicks before doClick runs.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRoomClickListener extends DebouncingOnClickListener {
  final AddRoomDialogFragmentBinder binding;
  final AddRoomDialogFragment fragment;

  AddRoomClickListener(AddRoomDialogFragmentBinder binding, AddRoomDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.addRoom();
  }
}
