/*
 * Runs on the UI thread to apply a Wi-Fi list result. On success it stores the list in the
 * fragment and prefills the SSID with the first network, and otherwise it shows the result message
 * as a toast.
 */
package com.solsato.smarthome.camera360;

import com.solsato.domain.WifiListInfo;
import com.solsato.net.Result;
import com.solsato.util.ToastUtils;

 class  WifiListUiUpdater implements Runnable {
  final WifiListResponseHandler holder;
  final Result result;

  WifiListUiUpdater(WifiListResponseHandler holder, Result result) {
    this.holder = holder;
    this.result = result;
  }

  @Override
  public void run() {
	  Object data = result.getData();
	  if (result.isSuccess() && data!=null && data instanceof WifiListInfo) {
		  WifiListInfo wifiListInfo = (WifiListInfo)data;
		  holder.task.config.wifiList = wifiListInfo.getWifiList();
		  // An empty list is still stored but leaves the SSID field unchanged.
		  if (holder.task.config.wifiList.size()>0) {
			holder.task.config.et_camera360_ssid.setText(holder.task.config.wifiList.get(0).getName());
		  }
	  }
	  else {
		  ToastUtils.showToast(holder.task.config.getActivity().getApplicationContext(), result.getMessage());
	  }
  }
}
