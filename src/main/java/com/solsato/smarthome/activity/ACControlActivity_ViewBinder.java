/*
 * Hands ButterKnife an ACControlActivityBinder that attaches this activity's views and clicks from
 * the given finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ACControlActivity_ViewBinder implements ViewBinder<ACControlActivity> {
  @Override
  public Unbinder bind(Finder finder, ACControlActivity target, Object source) {
    return new ACControlActivityBinder<>(target, finder, source);
  }
}
