/*
 * Lets ButterKnife bind FragmentLocation: bind casts the untyped target to FragmentLocation and
 * delegates to bindTarget, which returns a new FragmentLocation_ViewBinding as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentLocation_ViewBinder implements ViewBinder {

    public Unbinder bindTarget(Finder finder, FragmentLocation target, Object source) {
        return new FragmentLocation_ViewBinding<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (FragmentLocation) target, source);
    }
}
