/*
 * Binder entry point that builds a ConfigStep1Unbinder, which wires the step fragment's click
 * listeners and removes them on unbind.
 */
package com.solsato.smarthome.camera360;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Camera360ConfigStep1_ViewBinder implements ViewBinder<Camera360ConfigStep1> {
  @Override public Unbinder bind(Finder finder, Camera360ConfigStep1 target, Object source) {
    return new ConfigStep1Unbinder<>(target, finder, source);
  }
}
