/*
 * Lets ButterKnife bind ActivityDCRDevices by returning an ActivityDCRDevicesBinder built from the
 * target, finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityDCRDevices_ViewBinder implements ViewBinder<ActivityDCRDevices> {
  @Override public Unbinder bind(Finder finder, ActivityDCRDevices target, Object source) {
    return new ActivityDCRDevicesBinder<>(target, finder, source);
  }
}
