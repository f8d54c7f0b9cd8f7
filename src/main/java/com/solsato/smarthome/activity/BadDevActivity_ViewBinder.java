/*
 * Hands ButterKnife a BadDevBinding for BadDevActivity, built from the target, finder and source
 * and returned as the Unbinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BadDevActivity_ViewBinder implements ViewBinder<BadDevActivity> {
  @Override public Unbinder bind(Finder finder, BadDevActivity target, Object source) {
    return new BadDevBinding<>(target, finder, source);
  }
}
