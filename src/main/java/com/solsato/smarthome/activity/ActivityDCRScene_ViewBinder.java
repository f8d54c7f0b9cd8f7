/*
 * Gives ButterKnife a binder for ActivityDCRScene by constructing an ActivityDCRSceneBinder from
 * the target, finder and source it receives.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityDCRScene_ViewBinder implements ViewBinder<ActivityDCRScene> {
  @Override
  public Unbinder bind(Finder finder, ActivityDCRScene target, Object source) {
    return new ActivityDCRSceneBinder<>(target, finder, source);
  }
}
