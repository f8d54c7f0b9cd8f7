/*
 * Butter Knife view binder for DelDongleDevicesDialogFragment: bind returns a
 * DelDongleDevicesBinder built from target, finder and source as the Unbinder.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DelDongleDevicesDialogFragment_ViewBinder implements ViewBinder<DelDongleDevicesDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, DelDongleDevicesDialogFragment target, Object source) {
    return new DelDongleDevicesBinder<>(target, finder, source);
  }
}
