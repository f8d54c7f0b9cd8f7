package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to DFTVControlBinding, whose Unbinder releases the click bindings.
 */
public final class DFTVControl_ViewBinder implements ViewBinder<DFTVControl> {
  @Override
  public Unbinder bind(Finder finder, DFTVControl target, Object source) {
    return new DFTVControlBinding<>(target, finder, source);
  }
}
