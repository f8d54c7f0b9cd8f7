/*
 * Implements Butter Knife's ViewBinder for DeviceRadioFragment by returning a new
 * DeviceRadioFragmentBinding built from the target, finder and source.
 */
package com.solsato.smarthome.anfang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceRadioFragment_ViewBinder implements ViewBinder<DeviceRadioFragment> {
  @Override
  public Unbinder bind(Finder finder, DeviceRadioFragment target, Object source) {
    return new DeviceRadioFragmentBinding<>(target, finder, source);
  }
}
