/*
 * Butter Knife view binder for AddDongleDeviceMatch: bind passes target, finder and source to
 * AddDongleDeviceMatchBinding and returns it as the Unbinder.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDongleDeviceMatch_ViewBinder implements ViewBinder<AddDongleDeviceMatch> {
  @Override
  public Unbinder bind(Finder finder, AddDongleDeviceMatch target, Object source) {
    return new AddDongleDeviceMatchBinding<>(target, finder, source);
  }
}
