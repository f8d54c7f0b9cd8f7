/*
 * Starts the add-device screen for one device type when its grid cell is tapped, reaching the
 * fragment and room through the adapter that created it. A type with no activity class name opens
 * DetailActivity in add-device mode. The 360-camera and audio-scan class names open their own
 * activities, and any other class name starts nothing. Every route passes the DeviceType and the
 * fragment's room as extras.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.view.View;

import com.solsato.domain.DeviceType;
import com.solsato.smarthome.activity.Config360CameraActivity;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.audio.AudioScanActivity;

class DeviceTypeClickListener implements View.OnClickListener {
  final SelectDevFragment$DeviceTypeAdapter adapter;
  final DeviceType type;

  DeviceTypeClickListener(SelectDevFragment$DeviceTypeAdapter adapter, DeviceType type) {
    this.adapter = adapter;
    this.type = type;
  }

  @Override
  public void onClick(View view) {
    if (this.type.getActivityClassName() != null) {
      if (this.type.getActivityClassName().equals(Config360CameraActivity.class.getName())) {
        Intent intent360 = new Intent(this.adapter.fragment.getActivity(), Config360CameraActivity.class);
        intent360.putExtra("room", this.adapter.fragment.room);
        intent360.putExtra("deviceType", this.type);
        this.adapter.fragment.startActivity(intent360);
      } else if (this.type.getActivityClassName().equals(AudioScanActivity.class.getName())) {
        Intent intentAudio = new Intent(this.adapter.fragment.getActivity(), AudioScanActivity.class);
        intentAudio.putExtra("room", this.adapter.fragment.room);
        intentAudio.putExtra("deviceType", this.type);
        // This is started from the activity rather than the fragment, with request code 2, so the
        // activity's onActivityResult receives the result.
        this.adapter.fragment.getActivity().startActivityForResult(intentAudio, 2);
      }
    } else {
      Intent intent = new Intent(this.adapter.fragment.getActivity(), DetailActivity.class);
      intent.putExtra("typeString", "addDevice");
      intent.putExtra("deviceType", this.type);
      intent.putExtra("room", this.adapter.fragment.room);
      this.adapter.fragment.startActivity(intent);
    }
  }
}
