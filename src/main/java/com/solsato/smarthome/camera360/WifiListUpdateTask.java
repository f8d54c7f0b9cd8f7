/*
 * Applies a Wi-Fi list reply to the dialog. On a successful result carrying a WifiListInfo, it
 * stores the list on the fragment, installs a new WifiListAdapter and an item click listener, and
 * shows a toast when the list is empty. On any other result it shows the result's message as a
 * toast. Both paths end by hiding the scan progress bar.
 */
package com.solsato.smarthome.camera360;

import android.view.View;

import com.solsato.domain.WifiListInfo;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class WifiListUpdateTask implements Runnable {
  final WifiListDialogResponseHandler callback;

  final Result result;

  WifiListUpdateTask(WifiListDialogResponseHandler callback, Result result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public void run() {
    Object data = result.getData();
    // The instanceof test already rejects null, so a successful result with no data, or with
    // another data type, takes the message branch.
    if (result.isSuccess() && data != null && data instanceof WifiListInfo) {
      WifiListInfo wifiListInfo = (WifiListInfo) data;
      callback.requestTask.fragment.wifiList = wifiListInfo.getWifiList();
      WifiListAdapter wifiListAdapter = new WifiListAdapter(callback.requestTask.fragment);
      callback.requestTask.fragment.lv_wifi.setAdapter(wifiListAdapter);
      if (callback.requestTask.fragment.wifiList.size() == 0) {
        ToastUtils.showToast(callback.requestTask.fragment.getActivity().getApplicationContext(), "未找到WIFI热点");
      }
      // The click listener gets this task so it can reach the fragment through
      // callback.requestTask.
      callback.requestTask.fragment.lv_wifi.setOnItemClickListener(new WifiItemClickListener(this));
    } else {
      ToastUtils.showToast(callback.requestTask.fragment.getActivity().getApplicationContext(), result.getMessage());
    }
    // Runs after both branches, so the spinner stops whether or not a list arrived.
    callback.requestTask.fragment.pb_audio_device_scan.setVisibility(View.GONE);
  }
}
