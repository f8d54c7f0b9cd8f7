/*
 * Debounced click handler that WIFIListDialogFragmentUnbinder attaches to the dialog's close
 * button. An accepted click dismisses the fragment, and the base class ignores rapid repeat taps.
 */
package com.solsato.smarthome.camera360;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissClickListener extends DebouncingOnClickListener {
  private final WIFIListDialogFragmentUnbinder unbinder;

  private final WIFIListDialogFragment fragment;

  DismissClickListener(WIFIListDialogFragmentUnbinder unbinder, WIFIListDialogFragment fragment) {
    this.unbinder = unbinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dismiss();
  }
}
