/*
 * ButterKnife ViewBinder for the scene board dialog. It returns a new SceneBoardBinder, built from
 * the target, the finder and the source, as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneBoardSelectDialog_ViewBinder
  implements ViewBinder<SceneBoardSelectDialog>
{
  public Unbinder bind(Finder finder, SceneBoardSelectDialog target, Object source)
  {
    return new SceneBoardBinder<>(target, finder, source);
  }
}
