/*
 * Debounced listener that DelDongleDevicesBinder attaches to tv_cancel; each accepted click calls
 * dismiss() on the dialog fragment, which closes the dialog.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissClickListener extends DebouncingOnClickListener {
  final DelDongleDevicesBinder binder;
  final DelDongleDevicesDialogFragment fragment;

  DismissClickListener(DelDongleDevicesBinder binder,
      DelDongleDevicesDialogFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.dismiss();
  }
}
