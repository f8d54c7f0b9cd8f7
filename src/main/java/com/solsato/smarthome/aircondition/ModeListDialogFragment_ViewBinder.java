/*
 * Connects ButterKnife's generic bind call to ModeListDialogFragment by casting the target and
 * returning a new ModeListDialogFragmentUnbinder as the Unbinder.
 */
package com.solsato.smarthome.aircondition;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModeListDialogFragment_ViewBinder implements ViewBinder {
  public Unbinder bindViews(Finder finder, ModeListDialogFragment target, Object source) {
    return new ModeListDialogFragmentUnbinder<ModeListDialogFragment>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (ModeListDialogFragment)target, source);
  }
}
