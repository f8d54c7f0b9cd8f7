/*
 * Lets ButterKnife bind ModifyDevicesDetailDialogFragment: bind wraps target, finder and source in
 * a ModifyDevicesDetailBinder and returns it as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyDevicesDetailDialogFragment_ViewBinder implements ViewBinder<ModifyDevicesDetailDialogFragment> {
  @Override public Unbinder bind(Finder finder, ModifyDevicesDetailDialogFragment target,
      Object source) {
    return new ModifyDevicesDetailBinder<>(target, finder, source);
  }
}
