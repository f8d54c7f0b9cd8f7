/*
 * When a row in the device dialog is tapped, closes the dialog and sends control code "41" with
 * the chosen device's MAC through the dialog's controller.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.AudioDevice;

class AudioDeviceItemClickListener implements AdapterView.OnItemClickListener {
  AudioDeviceItemClickListener(AudioDeviceDialog target, AudioDeviceDialog$AudioDeviceAdapter entryAdapter) {
    this.target = target;
    this.entryAdapter = entryAdapter;
  }

  @Override
  public void onItemClick(AdapterView<?> av, View v, int position, long id) {
    target.dismiss();
    // The click position indexes the adapter passed in at construction, so the item is read from
    // it and cast to AudioDevice.
    AudioDevice audioDevice = (AudioDevice) entryAdapter.getItem(position);
    target.controller.sendControl("41", audioDevice.getMac(), "音乐设备");
  }

  final AudioDeviceDialog target;

  final AudioDeviceDialog$AudioDeviceAdapter entryAdapter;
}
