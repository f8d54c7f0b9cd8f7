/*
 * Lets ButterKnife bind FragmentACBrand: bind casts the untyped target to FragmentACBrand and
 * delegates to bindTarget, which returns a new FragmentACBrandBinder as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentACBrand_ViewBinder implements ViewBinder {

    public Unbinder bindTarget(Finder finder, FragmentACBrand target, Object source) {
        return new FragmentACBrandBinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (FragmentACBrand) target, source);
    }
}
