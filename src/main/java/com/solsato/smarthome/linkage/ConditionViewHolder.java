/*
 * Caches one condition row's check box, title and value views so ConditionListAdapter can rebind
 * reused rows without repeated lookups.
 */
package com.solsato.smarthome.linkage;

import android.widget.CheckBox;
import android.widget.TextView;

class ConditionViewHolder {
    CheckBox checkBox;
    TextView titleView;
    TextView unitView;

    final DeviceConditionFragment fragment;

    ConditionViewHolder(DeviceConditionFragment fragment) {
        this.fragment = fragment;
    }
}
