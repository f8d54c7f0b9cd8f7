/*
 * Handles the delete action on a device row. It first collapses every open swipe item. If the
 * current property's gateway is reported offline, it posts a GatewayOfflineEvent on the default
 * EventBus and stops. Otherwise it opens the delete dialog and passes it the device's type and id,
 * the device and room as parcelables, and a gateway code. The adapter's requestData, room and
 * activity fields are read at click time, so they must be set before any row can be clicked.
 */
package com.solsato.smarthome.adapter;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.solsato.util.LogUtils;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.smarthome.dialogfragment.DelDevicesDialogFragment;

import de.greenrobot.event.EventBus;

class DeleteClickListener implements View.OnClickListener {
    final BaseDevice device;
    final DevicesListAdapter adapter;

    DeleteClickListener(DevicesListAdapter adapter, BaseDevice device) {
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public void onClick(View view) {
        // Collapsing comes before the gateway check, so the row closes even when the offline
        // branch returns without opening a dialog.
        adapter.closeAllItems();
        if (adapter.requestData.getCurrentPropertyInfoEntity().isGatewayOnline() == false) {
            EventBus.getDefault().post(new GatewayOfflineEvent());
            return;
        }
        LogUtils.logError("DevicesListViewAdapter", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-删除设备");
        DelDevicesDialogFragment delDevicesFragment = new DelDevicesDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("devType", device.getType());
        bundle.putInt("devID", device.getId());
        bundle.putParcelable("device", device);
        bundle.putParcelable("room", adapter.room);
        // Only an SWLuupDevice carries a gateway code; any other device type sends an empty string
        // as "gatewayID".
        bundle.putString("gatewayID", device instanceof SWLuupDevice ? ((SWLuupDevice) device).getGwCode() : "");
        delDevicesFragment.setArguments(bundle);
        delDevicesFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        delDevicesFragment.show(adapter.activity.getSupportFragmentManager(), "delDevicesFragment");
    }
}
