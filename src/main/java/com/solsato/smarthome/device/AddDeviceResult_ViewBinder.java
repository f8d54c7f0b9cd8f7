/*
 * Butter Knife view binder. bind returns a new AddDeviceResultBinding built from the finder, the
 * AddDeviceResult target and the source.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDeviceResult_ViewBinder implements ViewBinder<AddDeviceResult> {
  @Override public Unbinder bind(Finder finder, AddDeviceResult target, Object source) {
    return new AddDeviceResultBinding<>(target, finder, source);
  }
}
