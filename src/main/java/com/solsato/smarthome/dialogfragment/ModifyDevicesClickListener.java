/*
 * Debounced click handler built with a ModifyDevicesDetailBinder; each tap that passes the
 * debounce calls modifyDevices on the device-detail dialog fragment given at construction.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyDevicesClickListener extends DebouncingOnClickListener {
  private final ModifyDevicesDetailBinder binder;

  private final ModifyDevicesDetailDialogFragment fragment;

  ModifyDevicesClickListener(ModifyDevicesDetailBinder binder,
      ModifyDevicesDetailDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.modifyDevices();
  }
}
