/*
 * Installs the expanded device types into the fragment's grid and hides the loading bar.
 * DeviceTypeLoader posts it with runOnUiThread because it touches views.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import java.util.List;

class DeviceTypeSetTask implements Runnable {
  final DeviceTypeLoader loader;
  final List deviceTypes;

  DeviceTypeSetTask(DeviceTypeLoader loader, List deviceTypes) {
    this.loader = loader;
    this.deviceTypes = deviceTypes;
  }

  @Override
  public void run() {
    this.loader.fragment.gv_device_type.setAdapter(new SelectDevFragment$DeviceTypeAdapter(this.loader.fragment, this.loader.fragment.getActivity(), deviceTypes));
    this.loader.fragment.pb_audio_device_scan.setVisibility(View.GONE);
  }
}
