/*
 * ButterKnife ViewBinder for DeviceConditionFragment: bind returns a new
 * DeviceConditionFragmentBinder built from the target, finder and source.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceConditionFragment_ViewBinder implements ViewBinder<DeviceConditionFragment> {
    @Override
    public Unbinder bind(Finder finder, DeviceConditionFragment target, Object source) {
        return new DeviceConditionFragmentBinder<>(target, finder, source);
    }
}
