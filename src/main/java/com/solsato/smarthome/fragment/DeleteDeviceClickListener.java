package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.device.DelDongleDevicesDialogFragment;
import com.solsato.smarthome.dialogfragment.DelDevicesDialogFragment;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

/**
 * Menu action that deletes one device. It takes one of three routes, depending on the gateway
 * state and the device kind.
 */
class DeleteDeviceClickListener
        implements View.OnClickListener {
    final DevicesFragment fragment;
    final DialogPlus dialog;
    final BaseDevice device;
    final FragmentActivity activity;

    DeleteDeviceClickListener(DevicesFragment paramDevicesFragment, DialogPlus paramCommonDialog, BaseDevice paramBaseDevice, FragmentActivity paramFragmentActivity) {
        this.fragment = paramDevicesFragment;
        this.dialog = paramCommonDialog;
        this.device = paramBaseDevice;
        this.activity = paramFragmentActivity;
    }

    public void onClick(View paramView) {
        // Closes the menu before any route is taken.
        this.dialog.dismiss();
        Object localObject;
        Bundle localBundle;
        Intent localIntent;
        // Offline gateway: no delete is attempted, and only a GatewayOfflineEvent is posted.
        if (!this.fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            localObject = new GatewayOfflineEvent();
            EventBus.getDefault().post(localObject);
        } else if ((this.device instanceof SWLuupDevice)) {
            // A bad SWLuupDevice that is not battery powered is removed through the dongle dialog.
            // That dialog needs both the id and the gateway code.
            if ((((SWLuupDevice) this.device).isBadDevice()) && (!this.device.getDeviceType().isBattery())) {
                LogUtils.logError("DevicesFragment", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-删除设备");
                DelDongleDevicesDialogFragment localDelDongleDevicesDialogFragment = new DelDongleDevicesDialogFragment();
                localBundle = new Bundle();
                localBundle.putInt("devID", this.device.getId());
                localBundle.putString("devGWCode", ((SWLuupDevice) this.device).getGwCode());
                localDelDongleDevicesDialogFragment.setArguments(localBundle);
                localDelDongleDevicesDialogFragment.setStyle(1, 0);
                if (this.activity != null) {
                    localDelDongleDevicesDialogFragment.show(this.activity.getSupportFragmentManager(), "delDevicesFragment");
                }
            } else {
                // Any other SWLuupDevice goes through DetailActivity in delDevice mode. The device
                // and its type are passed as extras.
                localIntent = new Intent(this.fragment.getActivity(), DetailActivity.class);
                localIntent.putExtra("typeString", "delDevice");
                localIntent.putExtra("device", this.device);
                localIntent.putExtra("deviceType", this.device.getDeviceType());
                this.fragment.startActivity(localIntent);
            }
        } else {
            // Devices that are not SWLuupDevice get the plain delete dialog, which receives only
            // the device id.
            LogUtils.logError("DevicesFragment", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-删除设备");
            DelDevicesDialogFragment localDelDevicesDialogFragment = new DelDevicesDialogFragment();
            localBundle = new Bundle();
            localBundle.putInt("devID", this.device.getId());
            localDelDevicesDialogFragment.setArguments(localBundle);
            localDelDevicesDialogFragment.setStyle(1, 0);
            if (this.activity != null) {
                // This tag differs from the dongle dialog's tag, so the two can be found
                // separately.
                localDelDevicesDialogFragment.show(this.activity.getSupportFragmentManager(), "delVirDevicesFragment");
            }
        }
    }
}
