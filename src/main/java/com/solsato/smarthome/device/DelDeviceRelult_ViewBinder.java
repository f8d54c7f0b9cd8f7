/*
 * Butter Knife view binder for DelDeviceRelult: bind returns a DelDeviceResultBinder over target,
 * finder and source as the Unbinder.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DelDeviceRelult_ViewBinder implements ViewBinder<DelDeviceRelult> {
  @Override
  public Unbinder bind(Finder finder, DelDeviceRelult target, Object source) {
    return new DelDeviceResultBinder<>(target, finder, source);
  }
}
