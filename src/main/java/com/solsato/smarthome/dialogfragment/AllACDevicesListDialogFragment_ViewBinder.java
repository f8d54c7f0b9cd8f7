/*
 * ButterKnife entry point for AllACDevicesListDialogFragment: bind builds a new binding object
 * from the finder, target and source, and the caller keeps the Unbinder it returns.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to AllACDevicesListDialogFragmentBinding, whose Unbinder releases the bound
 * views.
 */
public final class AllACDevicesListDialogFragment_ViewBinder implements ViewBinder<AllACDevicesListDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, AllACDevicesListDialogFragment target, Object source) {
    return new AllACDevicesListDialogFragmentBinding<>(target, finder, source);
  }
}
