/*
 * Gives ButterKnife a binder for ActivityReg by constructing an ActivityRegBinding from the
 * target, finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityReg_ViewBinder implements ViewBinder<ActivityReg> {
  @Override
  public Unbinder bind(Finder finder, ActivityReg target, Object source) {
    return new ActivityRegBinding<>(target, finder, source);
  }
}
