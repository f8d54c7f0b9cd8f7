/*
 * Butter Knife view binder. bind returns a new AddDeviceBinding built from the finder, the
 * AddDeviceFragment target and the source.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDeviceFragment_ViewBinder implements ViewBinder<AddDeviceFragment> {
  @Override public Unbinder bind(Finder finder, AddDeviceFragment target, Object source) {
    return new AddDeviceBinding<>(target, finder, source);
  }
}
