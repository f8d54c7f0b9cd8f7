/*
 * Hands ButterKnife an AccountManageUnbinder that attaches this activity's views and clicks from
 * the given finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityAccountManage_ViewBinder implements ViewBinder<ActivityAccountManage> {
  @Override
  public Unbinder bind(Finder finder, ActivityAccountManage target, Object source) {
    return new AccountManageUnbinder<>(target, finder, source);
  }
}
