/*
 * Keeps the slave device adapter's selectedDevices in step with a row's checkbox, then refreshes
 * the list.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.CheckBox;

import com.solsato.domain.BaseDevice;

    class DeviceCheckListener implements View.OnClickListener {

            private BaseDevice device;

    final SlaveDeviceAdapter adapter;

            public DeviceCheckListener(SlaveDeviceAdapter adapter, BaseDevice device) {
                this.adapter=adapter;
                this.device = device;
            }

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // The CheckBox has already toggled when onClick runs, so isChecked gives the new
                // state.
                if (cb.isChecked()) {
                    adapter.selectedDevices.add(device);
                } else {
                    // Removal relies on BaseDevice.equals to find the entry that the matching add
                    // stored.
                    adapter.selectedDevices.remove(device);
                }

                adapter.notifyDataSetChanged();
            }

    }
