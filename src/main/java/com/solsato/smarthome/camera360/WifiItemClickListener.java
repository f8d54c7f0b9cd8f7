/*
 * Handles a tap on a row of the Wi-Fi list. It reads the WifiInfo at the tapped position from the
 * dialog fragment, reached through the update task's callback chain, and writes its name as the
 * "SSID" extra into the hosting activity's intent. It then passes that intent straight to the
 * target fragment's onActivityResult with result code 1 and dismisses the dialog.
 */
package com.solsato.smarthome.camera360;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.WifiInfo;

class WifiItemClickListener implements AdapterView.OnItemClickListener {
  final WifiListUpdateTask updateTask;

  WifiItemClickListener(WifiListUpdateTask updateTask) {
    this.updateTask = updateTask;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes wifiList directly, which matches what the adapter shows because it
    // reads the same list in the same order.
    WifiInfo wifiInfo = updateTask.callback.requestTask.fragment.wifiList.get(position);
    Activity activity = updateTask.callback.requestTask.fragment.getActivity();
    // The extra goes into the activity's own intent object, so the SSID stays on that intent after
    // the dialog closes.
    Intent intent = activity.getIntent();
    intent.putExtra("SSID", wifiInfo.getName());
    // hand the chosen SSID back to the fragment that opened this dialog
    updateTask.callback
        .requestTask
        .fragment
        .getTargetFragment()
        .onActivityResult(updateTask.callback.requestTask.fragment.getTargetRequestCode(), 1, intent);
    updateTask.callback.requestTask.fragment.dismiss();
  }
}
