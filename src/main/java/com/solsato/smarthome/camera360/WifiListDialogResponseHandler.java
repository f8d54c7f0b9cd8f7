/*
 * ConnectionListener for the Wi-Fi list request of WifiListRequestTask. onResponse reads the
 * gateway packet's text, picks success, "0001" or failure by the markers it contains, and stores a
 * matching Result on the socket service. onResult hands a Result to WifiListUpdateTask on the UI
 * thread, while the fragment still has an activity.
 */
package com.solsato.smarthome.camera360;

import android.app.Activity;

import com.madrobot.di.xml.BeanReader;
import com.solsato.domain.WifiInfo;
import com.solsato.domain.WifiListInfo;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.util.LogUtils;
import com.solsato.net.Result;

import java.io.ByteArrayInputStream;

/**
 * Turns the gateway reply into a Result and passes it to the UI thread.
 */
class WifiListDialogResponseHandler implements ConnectionListener {
  final WifiListRequestTask requestTask;

  WifiListDialogResponseHandler(WifiListRequestTask requestTask) {
    this.requestTask = requestTask;
  }

  @Override
  public void onResult(Result result) {
    // onResult may arrive off the main thread, so the view work is posted to the UI thread.
    Activity activity = requestTask.fragment.getActivity();
    // getActivity is null once the fragment is detached, so the result is dropped instead of
    // posted.
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new WifiListUpdateTask(this, result));
  }

  @Override
  public void onResponse(BaseSocketService baseSocketService, PacketDecoder dataPacket) {
    String contents = dataPacket.getContent();
    // A reply containing "0000" counts as success, and its first four characters are dropped
    // before XML parsing, e.g. "0000<xml…>" becomes "<xml…>".
    if (contents.contains("0000")) {
      contents = contents.substring(4);
      BeanReader beanReader = new BeanReader();
      // The text is encoded with the platform default charset before BeanReader maps the XML onto
      // WifiListInfo.
      WifiListInfo wifiListInfo = beanReader.readToBean(new ByteArrayInputStream(contents.getBytes()), WifiListInfo.class);

      // Each parsed entry is only logged; the list itself travels in the Result data.
      for (WifiInfo wifiInfo : wifiListInfo.getWifiList()) {
        LogUtils.logError("WIFIListDialogFragment", wifiInfo.getName() + ":" + wifiInfo.getLeve());
      }

      // Only this Result carries a code and data; the two failure Results below are built with
      // just a flag and a message.
      Result result = new Result(true, "获取Wifi列表成功", "0000");
      result.setData(wifiListInfo);
      baseSocketService.setResult(result);
    } else if (contents.contains("0001")) {
      Result result = new Result(false, "网关不是wifi连接");
      baseSocketService.setResult(result);
    } else {
      // Any other reply ends here, including one with empty text.
      Result result = new Result(false, "获取wifi列表失败");
      baseSocketService.setResult(result);
    }
  }
}
