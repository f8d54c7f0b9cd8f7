/*
 * Butter Knife view binder for AddLockMatch: bind returns an AddLockMatchBinding over target,
 * finder and source as the Unbinder.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLockMatch_ViewBinder implements ViewBinder<AddLockMatch> {
  @Override
  public Unbinder bind(Finder finder, AddLockMatch target, Object source) {
    return new AddLockMatchBinding<>(target, finder, source);
  }
}
