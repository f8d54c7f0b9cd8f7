/*
 * ButterKnife ViewBinder for the scene grid dialog. It returns a new
 * SceneGridDialogFragmentBinding, built from the target, the finder and the source, as the
 * Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneGridDialogFragment_ViewBinder
  implements ViewBinder<SceneGridDialogFragment>
{
  public Unbinder bind(Finder finder, SceneGridDialogFragment target, Object source)
  {
    return new SceneGridDialogFragmentBinding<>(target, finder, source);
  }
}
