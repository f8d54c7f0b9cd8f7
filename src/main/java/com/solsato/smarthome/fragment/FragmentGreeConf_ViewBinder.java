/*
 * Lets ButterKnife bind FragmentGreeConf: bind casts the untyped target to FragmentGreeConf and
 * delegates to bindTarget, which returns a new FragmentGreeConf_ViewBinding as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentGreeConf_ViewBinder implements ViewBinder {

    public Unbinder bindTarget(Finder finder, FragmentGreeConf target, Object source) {
        return new FragmentGreeConf_ViewBinding<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (FragmentGreeConf) target, source);
    }
}
