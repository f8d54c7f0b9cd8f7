/*
 * Opens DetailActivity in its "roomSet" mode. It starts it from the root fragment with request
 * code 2, so the result goes to that root fragment.
 */
package com.solsato.smarthome.anfang;

import android.content.Intent;
import android.view.View;

import com.solsato.smarthome.activity.DetailActivity;

class RoomSetClickListener implements View.OnClickListener {
    final DeviceRadioFragment fragment;

    RoomSetClickListener(DeviceRadioFragment deviceRadioFragment) {
        this.fragment = deviceRadioFragment;
    }

    @Override
    public void onClick(View v) {
        Intent deviceListSettingIntent = new Intent(fragment.getActivity(), DetailActivity.class);
        deviceListSettingIntent.putExtra("typeString", "roomSet");
        fragment.getRootFragment()
                .startActivityForResult(deviceListSettingIntent, 2);
    }
}
