/*
 * Decides whether a long press on a location row may open the location dialog, based on the user's
 * rights for the current property.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;

class LocationItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FragmentLocation fragment;
    
    LocationItemLongClickListener(final FragmentLocation fragment){
        this.fragment = fragment;
    }
    
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view,
                                   final int position, final long id) {
        // With the "allRight" flag set, both checks are skipped. Otherwise the dialog is blocked
        // for a remote session on a non-primary property, and for any property marked non-primary.
        if (!AppConfig.getBoolean("allRight")) {
            PropertyInfoEntity property = this.fragment.requestData.getCurrentPropertyInfoEntity();
            if ((PropertyUtils.isRemoteMode(this.fragment.requestData)) && (!PropertyUtils.isCurrentPrimary(this.fragment.requestData))) {
                // Returning true even when blocked consumes the long press, so no normal click
                // follows.
                return true;
            }
            if ((property != null) && (!property.isPrimary())) {
                return true;
            }
        }
        
        this.fragment.showLocationDialog(position);
        return true;
    }
}
