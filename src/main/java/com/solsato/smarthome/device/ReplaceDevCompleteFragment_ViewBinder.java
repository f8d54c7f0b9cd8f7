/*
 * ButterKnife entry point for ReplaceDevCompleteFragment: bind creates a ReplaceDevCompleteBinder,
 * which does the lookups and is returned as the Unbinder.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceDevCompleteFragment_ViewBinder implements ViewBinder<ReplaceDevCompleteFragment> {
  @Override
  public Unbinder bind(Finder finder, ReplaceDevCompleteFragment target, Object source) {
    return new ReplaceDevCompleteBinder<>(target, finder, source);
  }
}
