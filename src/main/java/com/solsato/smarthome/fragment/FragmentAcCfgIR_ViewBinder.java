/*
 * Lets ButterKnife bind FragmentAcCfgIR: bind casts the untyped target to FragmentAcCfgIR and
 * delegates to bindTarget, which returns a new FragmentAcCfgIRBinder as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAcCfgIR_ViewBinder implements ViewBinder {

    public Unbinder bindTarget(Finder finder, FragmentAcCfgIR target, Object source) {
        return new FragmentAcCfgIRBinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (FragmentAcCfgIR) target, source);
    }
}
