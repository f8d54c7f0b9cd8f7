/*
 * Supplies ButterKnife's binder for SceneBoardFragment, returning a SceneBoardFragmentUnbinder
 * built from the given target, finder and source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneBoardFragment_ViewBinder
        implements ViewBinder<SceneBoardFragment>
{
    @Override
    public Unbinder bind(Finder finder, SceneBoardFragment target, Object source)
    {
        return new SceneBoardFragmentUnbinder<>(target, finder, source);
    }
}
