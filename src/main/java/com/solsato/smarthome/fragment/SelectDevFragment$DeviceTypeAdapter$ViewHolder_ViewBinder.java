/*
 * ButterKnife binding hook for the device-type row holder: bind returns a new
 * DeviceTypeItemUnbinder built from the holder, the Finder and the source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDevFragment$DeviceTypeAdapter$ViewHolder_ViewBinder implements ViewBinder<SelectDevFragment$DeviceTypeAdapter$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final SelectDevFragment$DeviceTypeAdapter$ViewHolder target, Object source) {
    return new DeviceTypeItemUnbinder<>(target, finder, source);
  }
}
