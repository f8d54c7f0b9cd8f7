/*
 * Long-press handler for the trigger list that opens the trigger menu for the pressed row unless
 * the permission checks block it.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.AppConfig;
import com.solsato.util.PropertyUtils;

class DeviceItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final DFDCR owner;

    DeviceItemLongClickListener(DFDCR owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // With the allRight flag off, the menu is blocked in remote mode when the current server
        // is not primary, and also when the current property exists but is not primary; a null
        // property passes the second check.
        if(!AppConfig.getBoolean("allRight")){
            // 只有主服务器或者管理员才能操作
            PropertyInfoEntity property = owner.requestData.getCurrentPropertyInfoEntity();
            if (PropertyUtils.isRemoteMode(owner.requestData) && !PropertyUtils.isCurrentPrimary(owner.requestData)) {
                // It returns true even when the menu is blocked, so the long press is consumed and
                // no ordinary item click follows.
                return true;
            }
            if (property != null && (!property.isPrimary())) {
                return true;
            }
        }
        owner.showTriggerMenu(position);
        return true;
    }
}
