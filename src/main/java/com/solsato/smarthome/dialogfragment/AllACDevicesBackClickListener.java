/*
 * Routes a debounced click on the back area of the all-AC-devices dialog to the fragment's back
 * method; the dialog's binding creates this listener and removes it on unbind.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllACDevicesBackClickListener extends DebouncingOnClickListener {
  final AllACDevicesListDialogFragmentBinding binding;
  final AllACDevicesListDialogFragment fragment;

  AllACDevicesBackClickListener(AllACDevicesListDialogFragmentBinding binding,
      AllACDevicesListDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
