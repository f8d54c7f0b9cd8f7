/*
 * ButterKnife ViewBinder for SlaveDeviceLinkageFragment: bind returns a new
 * SlaveDeviceLinkageFragmentBinding built from the target, finder and source.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlaveDeviceLinkageFragment_ViewBinder implements ViewBinder<SlaveDeviceLinkageFragment> {
    @Override
    public Unbinder bind(Finder finder, SlaveDeviceLinkageFragment target, Object source) {
        return new SlaveDeviceLinkageFragmentBinding<>(target, finder, source);
    }
}
