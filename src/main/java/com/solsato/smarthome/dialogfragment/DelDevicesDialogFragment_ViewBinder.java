package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to DelDevicesDialogFragmentBinding, whose Unbinder releases the click
 * bindings.
 */
public final class DelDevicesDialogFragment_ViewBinder implements ViewBinder<DelDevicesDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, DelDevicesDialogFragment target, Object source) {
    return new DelDevicesDialogFragmentBinding<>(target, finder, source);
  }
}
