/*
 * Handles the modify entry of the device menu: it closes the DialogPlus menu and posts a
 * GatewayOfflineEvent when the gateway is offline. Otherwise it opens
 * ModifyDevicesDetailDialogFragment with the room, the device and the device's name and id.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.smarthome.dialogfragment.ModifyDevicesDetailDialogFragment;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

class ModifyDeviceClickListener
        implements View.OnClickListener {
    final DevicesFragment fragment;
    final DialogPlus dialog;
    final BaseDevice device;
    final FragmentActivity activity;

    ModifyDeviceClickListener(DevicesFragment fragment, DialogPlus dialog, BaseDevice device, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.device = device;
        this.activity = activity;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Object event;
        if (!this.fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            event = new GatewayOfflineEvent();
            EventBus.getDefault().post(event);
        } else {
            LogUtils.logError("DevicesFragment", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-修改设备");
            ModifyDevicesDetailDialogFragment modifyDevicesDetailFragment = new ModifyDevicesDetailDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roomName", this.fragment.room.getName());
            bundle.putString("devicesName", this.device.getName());
            // The id is sent as a string under devicesId, unlike the delete dialogs, which get an
            // int under devID.
            bundle.putString("devicesId", "" + this.device.getId());
            bundle.putParcelable("device", this.device);
            bundle.putParcelable("room", this.fragment.room);
            // isCamera defaults to false; a later put under the same key replaces it for cameras.
            bundle.putBoolean("isCamera", false);
            // Types -7 and 39 are the same types DeviceComparator sorts first; for them the URL,
            // under cameraDID, and the type are added.
            if ((this.device.getType() == -7) || (this.device.getType() == 39)) {
                bundle.putBoolean("isCamera", true);
                // The cast requires every device of these types reaching here to be a
                // VirtualDevice, or a ClassCastException is thrown.
                bundle.putString("cameraDID", ((VirtualDevice) this.device).getUrl());
                bundle.putInt("devicesType", this.device.getType());
            }
            modifyDevicesDetailFragment.setArguments(bundle);
            modifyDevicesDetailFragment.setStyle(1, 0);
            // With no activity the dialog is never shown.
            if (this.activity != null) {
                modifyDevicesDetailFragment.show(this.activity.getSupportFragmentManager(), "modifyDevicesDetailFragment");
            }
        }
    }
}
