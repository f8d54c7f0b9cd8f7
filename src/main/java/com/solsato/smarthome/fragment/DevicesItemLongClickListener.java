/*
 * Opens the fragment's device menu for a long-pressed row. When the allRight setting is true the
 * menu always opens; otherwise the property checks below can block it.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;

class DevicesItemLongClickListener
        implements AdapterView.OnItemLongClickListener {
    final DevicesFragment fragment;

    DevicesItemLongClickListener(DevicesFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!AppConfig.getBoolean("allRight")) {
            PropertyInfoEntity currentProperty = this.fragment.requestData.getCurrentPropertyInfoEntity();
            // Blocked in remote mode when the current property isn't primary, or when a known
            // current property is not primary; returning true still consumes the long press.
            if ((((PropertyUtils.isRemoteMode(this.fragment.requestData)) && (!PropertyUtils.isCurrentPrimary(this.fragment.requestData))) || ((currentProperty != null) && (!currentProperty.isPrimary()))))
                return true;
        }
        this.fragment.showDeviceMenu(position);
        return true;
    }
}
