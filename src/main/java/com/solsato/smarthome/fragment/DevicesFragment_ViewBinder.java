/*
 * Gives ButterKnife a binder for DevicesFragment: bind wraps target, finder and source in a
 * DevicesFragmentBinder, returned as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesFragment_ViewBinder implements ViewBinder<DevicesFragment> {
  @Override
  public Unbinder bind(Finder finder, DevicesFragment target, Object source) {
    return new DevicesFragmentBinder<>(target, finder, source);
  }
}
