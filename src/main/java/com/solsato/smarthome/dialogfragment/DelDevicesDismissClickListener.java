/*
 * Dismisses the delete-devices dialog on a debounced click of its dismiss view, through the
 * fragment's own dismiss method; the delete-devices dialog binding installs this listener.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDevicesDismissClickListener extends DebouncingOnClickListener {
  final DelDevicesDialogFragmentBinding binding;
  final DelDevicesDialogFragment fragment;

  DelDevicesDismissClickListener(DelDevicesDialogFragmentBinding binding,
      DelDevicesDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dismiss();
  }
}
