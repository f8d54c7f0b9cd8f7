/*
 * ButterKnife ViewBinder for MasterLinkageFragment: bind returns a new
 * MasterLinkageFragmentBinding built from the target, finder and source.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MasterLinkageFragment_ViewBinder implements ViewBinder<MasterLinkageFragment> {
    @Override
    public Unbinder bind(Finder finder, MasterLinkageFragment target, Object source) {
        return new MasterLinkageFragmentBinding<>(target, finder, source);
    }
}
