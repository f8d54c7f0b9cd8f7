/*
 * Supplies ButterKnife's binder for RoomFragment, returning a new RoomFragment_ViewBinding over
 * the given target, finder and source as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomFragment_ViewBinder
        implements ViewBinder<RoomFragment>
{
    @Override
    public Unbinder bind(Finder finder, RoomFragment target, Object source)
    {
        return new RoomFragment_ViewBinding<>(target, finder, source);
    }
}
