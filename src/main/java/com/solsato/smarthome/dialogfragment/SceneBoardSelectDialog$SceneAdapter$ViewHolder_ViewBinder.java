/*
 * ButterKnife ViewBinder for the scene row holder. bind builds a SceneViewHolderBinder from the
 * target, the finder and the source, and returns it as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneBoardSelectDialog$SceneAdapter$ViewHolder_ViewBinder
  implements ViewBinder<SceneBoardSelectDialog$SceneAdapter$ViewHolder>
{
  public Unbinder bind(Finder finder, SceneBoardSelectDialog$SceneAdapter$ViewHolder target, Object source)
  {
    return new SceneViewHolderBinder<>(target, finder, source);
  }
}
