/*
 * ButterKnife ViewBinder for SetLinkageRangeFragment: bind returns a new
 * SetLinkageRangeFragmentBinding built from the target, finder and source.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetLinkageRangeFragment_ViewBinder implements ViewBinder<SetLinkageRangeFragment> {
    @Override
    public Unbinder bind(Finder finder, SetLinkageRangeFragment target, Object source) {
        return new SetLinkageRangeFragmentBinding<>(target, finder, source);
    }
}
