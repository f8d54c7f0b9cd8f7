/*
 * Handles the delete entry of the device menu: it closes the DialogPlus menu, then picks a
 * deletion path by gateway state and device kind. An offline gateway only posts a
 * GatewayOfflineEvent. A SWLuupDevice that is flagged bad and isn't battery powered gets the
 * dongle deletion dialog, and other SWLuupDevices open DetailActivity in delete mode. Every other
 * device gets the plain deletion dialog.
 */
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

class DeleteDeviceClickListener
        implements View.OnClickListener {
    final DevicesFragment fragment;
    final DialogPlus dialog;
    final BaseDevice device;
    final FragmentActivity activity;

    DeleteDeviceClickListener(DevicesFragment fragment, DialogPlus dialog, BaseDevice device, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.device = device;
        this.activity = activity;
    }

    public void onClick(View view) {
        // The menu is dismissed first, so it closes in every branch, the offline one included.
        this.dialog.dismiss();
        Object event;
        Bundle bundle;
        Intent intent;
        if (!this.fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            event = new GatewayOfflineEvent();
            EventBus.getDefault().post(event);
        } else if ((this.device instanceof SWLuupDevice)) {
            // Both conditions must hold; a bad battery device falls through to DetailActivity just
            // like a healthy one.
            if ((((SWLuupDevice) this.device).isBadDevice()) && (!this.device.getDeviceType().isBattery())) {
                LogUtils.logError("DevicesFragment", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-删除设备");
                DelDongleDevicesDialogFragment delDongleFragment = new DelDongleDevicesDialogFragment();
                bundle = new Bundle();
                bundle.putInt("devID", this.device.getId());
                // Beyond the id, this dialog also receives the device's gateway code, which the
                // plain dialog in the last branch does not get.
                bundle.putString("devGWCode", ((SWLuupDevice) this.device).getGwCode());
                delDongleFragment.setArguments(bundle);
                delDongleFragment.setStyle(1, 0);
                // With no activity the dialog is built but never shown, so the click has no
                // visible effect.
                if (this.activity != null) {
                    delDongleFragment.show(this.activity.getSupportFragmentManager(), "delDevicesFragment");
                }
            } else {
                intent = new Intent(this.fragment.getActivity(), DetailActivity.class);
                intent.putExtra("typeString", "delDevice");
                // The device and its type travel as intent extras, so both must be parcelable or
                // serializable for these putExtra calls to compile.
                intent.putExtra("device", this.device);
                intent.putExtra("deviceType", this.device.getDeviceType());
                this.fragment.startActivity(intent);
            }
        } else {
            LogUtils.logError("DevicesFragment", "DetailActivity-onEventMainThread(ModifyDelDevEvent event)-删除设备");
            DelDevicesDialogFragment delDevicesFragment = new DelDevicesDialogFragment();
            bundle = new Bundle();
            bundle.putInt("devID", this.device.getId());
            delDevicesFragment.setArguments(bundle);
            delDevicesFragment.setStyle(1, 0);
            if (this.activity != null) {
                delDevicesFragment.show(this.activity.getSupportFragmentManager(), "delVirDevicesFragment");
            }
        }
    }
}
