/*
 * Opens the action menu for a long-pressed linkage through showLinkageActions. It sits behind the
 * same permission gate as a normal tap.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;

class LinkageItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final LinkageListFragment fragment;

    LinkageItemLongClickListener(LinkageListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The gate skips when allRight is set. Otherwise it blocks in remote mode when the current
        // property is not primary, or whenever the current property exists and is not primary.
        if (!AppConfig.getBoolean("allRight")) {
            PropertyInfoEntity currentProperty = this.fragment.requestData.getCurrentPropertyInfoEntity();
            if((PropertyUtils.isRemoteMode(this.fragment.requestData)) && !(PropertyUtils.isCurrentPrimary(this.fragment.requestData))
                || ((currentProperty != null) && !currentProperty.isPrimary())) {
                // Returning true even when blocked consumes the long press, so no item click
                // follows it.
                return true;
            }
        }
        fragment.showLinkageActions(position);
        return true;
    }
}
