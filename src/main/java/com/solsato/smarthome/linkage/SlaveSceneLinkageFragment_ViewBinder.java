/*
 * ButterKnife ViewBinder for SlaveSceneLinkageFragment: bind returns a new
 * SlaveSceneLinkageBinding built from the target, finder and source.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlaveSceneLinkageFragment_ViewBinder implements ViewBinder<SlaveSceneLinkageFragment> {
    @Override
    public Unbinder bind(Finder finder, SlaveSceneLinkageFragment target, Object source) {
        return new SlaveSceneLinkageBinding<>(target, finder, source);
    }
}
