/*
 * Butter Knife view binder. bind returns a new AddCameraMatchBinding built from the finder, the
 * AddCameraMatch target and the source.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCameraMatch_ViewBinder implements ViewBinder<AddCameraMatch> {
  @Override public Unbinder bind(Finder finder, AddCameraMatch target, Object source) {
    return new AddCameraMatchBinding<>(target, finder, source);
  }
}
