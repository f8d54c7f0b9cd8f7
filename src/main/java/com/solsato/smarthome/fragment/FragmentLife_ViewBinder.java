/*
 * Lets ButterKnife bind FragmentLife: bind casts the untyped target to FragmentLife and delegates
 * to bindTarget, which returns a new FragmentLife_ViewBinding as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentLife_ViewBinder implements ViewBinder {

    public Unbinder bindTarget(Finder finder, FragmentLife target, Object source) {
        return new FragmentLife_ViewBinding<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (FragmentLife) target, source);
    }
}
