/*
 * Connects ButterKnife's generic bind call to FansDialogFragment by casting the target and
 * returning a new FansDialogFragmentUnbinder as the Unbinder.
 */
package com.solsato.smarthome.aircondition;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FansDialogFragment_ViewBinder implements ViewBinder {
  public Unbinder bindViews(Finder finder, FansDialogFragment target, Object source) {
    return new FansDialogFragmentUnbinder<FansDialogFragment>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (FansDialogFragment)target, source);
  }
}
