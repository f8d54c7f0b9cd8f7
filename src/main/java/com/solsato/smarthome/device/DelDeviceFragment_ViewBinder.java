/*
 * Butter Knife view binder for DelDeviceFragment: bind returns a DelDeviceFragmentBinding over
 * target, finder and source as the Unbinder.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DelDeviceFragment_ViewBinder implements ViewBinder<DelDeviceFragment> {
  @Override
  public Unbinder bind(Finder finder, DelDeviceFragment target, Object source) {
    return new DelDeviceFragmentBinding<>(target, finder, source);
  }
}
