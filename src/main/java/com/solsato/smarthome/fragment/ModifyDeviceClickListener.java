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

/**
 * Menu action that opens the edit dialog for one device.
 */
class ModifyDeviceClickListener
        implements View.OnClickListener {
    final DevicesFragment fragment;
    final DialogPlus dialog;
    final BaseDevice device;
    final FragmentActivity activity;

    ModifyDeviceClickListener(DevicesFragment paramDevicesFragment, DialogPlus paramCommonDialog, BaseDevice paramBaseDevice, FragmentActivity paramFragmentActivity) {
        this.fragment = paramDevicesFragment;
        this.dialog = paramCommonDialog;
        this.device = paramBaseDevice;
        this.activity = paramFragmentActivity;
    }

    public void onClick(View paramView) {
        // The menu dialog closes first, whatever the outcome.
        this.dialog.dismiss();
        Object localObject;
        // When the gateway is offline, the edit dialog is not shown. A GatewayOfflineEvent is
        // posted for others to handle.
        if (!this.fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            localObject = new GatewayOfflineEvent();
            EventBus.getDefault().post(localObject);
        } else {
            LogUtils.logError("DevicesFragment", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-修改设备");
            ModifyDevicesDetailDialogFragment localModifyDevicesDetailDialogFragment = new ModifyDevicesDetailDialogFragment();
            Bundle localBundle = new Bundle();
            localBundle.putString("roomName", this.fragment.room.getName());
            localBundle.putString("devicesName", this.device.getName());
            // Sent as a string, for example id 12 becomes "12".
            localBundle.putString("devicesId", "" + this.device.getId());
            localBundle.putParcelable("device", this.device);
            localBundle.putParcelable("room", this.fragment.room);
            // Defaults to false; only type -7 or 39 turns it on.
            localBundle.putBoolean("isCamera", false);
            if ((this.device.getType() == -7) || (this.device.getType() == 39)) {
                localBundle.putBoolean("isCamera", true);
                // Assumes devices of these two types are VirtualDevice instances, or the cast
                // throws.
                localBundle.putString("cameraDID", ((VirtualDevice) this.device).getUrl());
                localBundle.putInt("devicesType", this.device.getType());
            }
            localModifyDevicesDetailDialogFragment.setArguments(localBundle);
            // Style 1 is DialogFragment.STYLE_NO_TITLE; theme 0 keeps the default theme.
            localModifyDevicesDetailDialogFragment.setStyle(1, 0);
            // With no activity the dialog is quietly skipped.
            if (this.activity != null) {
                localModifyDevicesDetailDialogFragment.show(this.activity.getSupportFragmentManager(), "modifyDevicesDetailFragment");
            }
        }
    }
}
