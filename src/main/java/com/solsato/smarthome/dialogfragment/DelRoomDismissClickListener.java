/*
 * Debounced click handler that the delete-room binder attaches to the cancel view. Each accepted
 * click dismisses the fragment's dialog, and the stored binder is not read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelRoomDismissClickListener extends DebouncingOnClickListener {
  final DelRoomDialogFragmentBinder binder;
  final DelRoomDialogFragment fragment;

  DelRoomDismissClickListener(DelRoomDialogFragmentBinder binder, DelRoomDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.dismiss();
  }
}
