/*
 * Forwards clicks on the device-condition screen's back control to DeviceConditionFragment.back().
 * The ButterKnife debouncing base class drops rapid repeat clicks.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceConditionBackListener extends DebouncingOnClickListener {
    final DeviceConditionFragmentBinder binder;
    final DeviceConditionFragment target;

    DeviceConditionBackListener(DeviceConditionFragmentBinder binder, DeviceConditionFragment fragment) {
        this.binder = binder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.back();
    }
}
