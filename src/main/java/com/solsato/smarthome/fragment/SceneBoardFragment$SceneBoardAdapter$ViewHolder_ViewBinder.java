/*
 * Supplies ButterKnife's binder for a scene-board row holder, returning a SceneItemUnbinder built
 * from the target holder, the finder and the source view.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneBoardFragment$SceneBoardAdapter$ViewHolder_ViewBinder
        implements ViewBinder<SceneBoardFragment$SceneBoardAdapter$ViewHolder>
{
    @Override
    public Unbinder bind(Finder finder, SceneBoardFragment$SceneBoardAdapter$ViewHolder target, Object source)
    {
        return new SceneItemUnbinder<>(target, finder, source);
    }
}
