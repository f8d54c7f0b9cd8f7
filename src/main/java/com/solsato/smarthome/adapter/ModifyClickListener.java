/*
 * Handles the modify action on a device row. It collapses open swipe items and posts a
 * GatewayOfflineEvent without opening a dialog when the current gateway is offline. Otherwise it
 * fills a bundle with the room and device names, the device id as text, the device and room
 * parcelables, and camera details. It then shows the modify dialog through the adapter's activity.
 */
package com.solsato.smarthome.adapter;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.solsato.util.LogUtils;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.smarthome.dialogfragment.ModifyDevicesDetailDialogFragment;

import de.greenrobot.event.EventBus;

class ModifyClickListener implements View.OnClickListener {

    final BaseDevice device;
    final DevicesListAdapter adapter;

    ModifyClickListener(DevicesListAdapter adapter, BaseDevice device) {
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public void onClick(View v) {
        adapter.closeAllItems();
        // This is the same offline check as DeleteClickListener: the event is posted instead of
        // showing the dialog.
        if (adapter.requestData.getCurrentPropertyInfoEntity().isGatewayOnline() == false) {
            EventBus.getDefault().post(new GatewayOfflineEvent());
            return;
        }
        LogUtils.logError("DevicesListViewAdapter", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-修改设备");
        ModifyDevicesDetailDialogFragment modifyDevicesDetailFramgent = new ModifyDevicesDetailDialogFragment(); //创建Fragment
        Bundle bundle = new Bundle();
        bundle.putString("roomName", adapter.room.getName());
        bundle.putString("devicesName", (device).getName());
        // The id is turned into text by concatenation, so id 12 becomes "12".
        bundle.putString("devicesId", (device).getId() + "");
        bundle.putParcelable("device", device);
        bundle.putParcelable("room", adapter.room);
        // The flag defaults to false and is overwritten below only for camera types.
        bundle.putBoolean("isCamera", false);
        // Types -7 and 39 are handled as cameras. For these, the device must be a VirtualDevice,
        // because it is cast to read its URL as "cameraDID". "devicesType" is put in the bundle
        // only in this branch.
        if ((device).getType() == -7 || (device).getType() == 39) {
            bundle.putBoolean("isCamera", true);
            bundle.putString("cameraDID", ((VirtualDevice) device).getUrl());
            bundle.putInt("devicesType", (device).getType());
        }
        modifyDevicesDetailFramgent.setArguments(bundle);
        modifyDevicesDetailFramgent.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        modifyDevicesDetailFramgent.show(adapter.activity.getSupportFragmentManager(), "modifyDevicesDetailFragment");
    }
}
