/*
 * Looks up DevicesFragment's device list, empty-list tip and add button in the given source and
 * stores them in the fragment. unbind nulls those fields again and throws IllegalStateException on
 * a second call.
 */
package com.solsato.smarthome.fragment;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class DevicesFragmentBinder<T extends DevicesFragment>
        implements Unbinder {
    protected T target;

    public DevicesFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.lvDevices = finder.findRequiredViewAsType(source, R.id.lv_devices, "field 'lvDevices'", ListView.class);
        target.tvNoDevicesTip = finder.findRequiredViewAsType(source, R.id.tv_devices_no_devices_tip, "field 'tvNoDevicesTip'", TextView.class);
        // No listener is wired in this binder, so unbind only has fields to clear.
        target.btnAddDev = finder.findRequiredViewAsType(source, R.id.ripple_dev_add, "field 'btnAddDev'", RippleView.class);
    }

    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.lvDevices = null;
        this.target.tvNoDevicesTip = null;
        this.target.btnAddDev = null;
        this.target = null;
    }
}
