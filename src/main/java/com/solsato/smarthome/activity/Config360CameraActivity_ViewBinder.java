/*
 * Lets ButterKnife bind Config360CameraActivity by returning a Config360CameraActivityBinder built
 * from the target, finder and source as the Unbinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Config360CameraActivity_ViewBinder implements ViewBinder<Config360CameraActivity> {
  @Override public Unbinder bind(Finder finder, Config360CameraActivity target, Object source) {
    return new Config360CameraActivityBinder<>(target, finder, source);
  }
}
