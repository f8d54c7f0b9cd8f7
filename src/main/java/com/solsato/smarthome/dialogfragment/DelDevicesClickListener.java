/*
 * Calls the fragment's delDevices method on a debounced click of the delete-devices view; the
 * delete-devices dialog binding installs this listener and clears it on unbind.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDevicesClickListener extends DebouncingOnClickListener {
  final DelDevicesDialogFragmentBinding binding;
  final DelDevicesDialogFragment fragment;

  DelDevicesClickListener(DelDevicesDialogFragmentBinding binding,
      DelDevicesDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.delDevices();
  }
}
