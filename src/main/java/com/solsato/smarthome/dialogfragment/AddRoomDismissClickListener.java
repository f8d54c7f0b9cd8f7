/*
 * Debounced click handler that closes the add-room dialog; the base class drops rapid repeat taps,
 * and doClick calls dismiss on the fragment given at construction.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRoomDismissClickListener extends DebouncingOnClickListener {
  private final AddRoomDialogFragmentBinder binder;

  private final AddRoomDialogFragment fragment;

  AddRoomDismissClickListener(AddRoomDialogFragmentBinder binder,
      AddRoomDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.dismiss();
  }
}
