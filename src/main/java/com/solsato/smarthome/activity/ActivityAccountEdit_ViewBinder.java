/*
 * Hands ButterKnife an ActivityAccountEditBinder that attaches this activity's views and clicks
 * from the given finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityAccountEdit_ViewBinder implements ViewBinder<ActivityAccountEdit> {
  @Override
  public Unbinder bind(Finder finder, ActivityAccountEdit target, Object source) {
    return new ActivityAccountEditBinder<>(target, finder, source);
  }
}
