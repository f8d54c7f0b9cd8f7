/*
 * Connects ButterKnife's generic bind call to this dialog: bind casts the target, and bindViews
 * returns a new ACSceneConfigDialogFragmentBinder for it as the Unbinder.
 */
package com.solsato.smarthome.aircondition;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ACSceneConfigDialogFragment_ViewBinder implements ViewBinder {
  public Unbinder bindViews(Finder finder, ACSceneConfigDialogFragment target, Object source) {
    return new ACSceneConfigDialogFragmentBinder<ACSceneConfigDialogFragment>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (ACSceneConfigDialogFragment)target, source);
  }
}
