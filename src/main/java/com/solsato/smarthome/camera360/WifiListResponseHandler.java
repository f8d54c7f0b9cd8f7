/*
 * Handles the gateway's reply to the Wi-Fi list request. onResponse sorts the packet content by
 * status code, parses the XML that follows a 0000 prefix into a WifiListInfo and stores a Result
 * on the socket service. onResult then posts a WifiListUiUpdater to the fragment's activity on the
 * UI thread.
 */
package com.solsato.smarthome.camera360;

import com.madrobot.di.xml.BeanReader;
import com.solsato.net.Result;
import com.solsato.domain.WifiInfo;
import com.solsato.domain.WifiListInfo;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.util.LogUtils;

import android.app.Activity;

import java.io.ByteArrayInputStream;
import java.util.List;

 class  WifiListResponseHandler implements ConnectionListener {
  final WifiScanTask task;

  WifiListResponseHandler(WifiScanTask task) {
    this.task = task;
  }

  @Override
  public void onResult(Result result) {
	  WifiListUiUpdater wifiListUiUpdater = new WifiListUiUpdater(this, result);
	  Activity activity = task.config.getActivity();
	  // The fragment may be detached when the reply arrives, and in that case the result is
	  // dropped.
	  if (activity == null) {
		  return;
	  }
	  activity.runOnUiThread(wifiListUiUpdater);
  }

  @Override
  public void onResponse(BaseSocketService service, PacketDecoder packet) {
  	String content = packet.getContent();
  	// contains is tested for 0000 first, so content holding both codes counts as success.
  	if (content.contains("0000")) {
  		// a four-character status code precedes the XML payload
  		String xml = content.substring(4);
  		BeanReader beanReader = new BeanReader();
  		WifiListInfo wifiLisInfo = beanReader.readToBean(new ByteArrayInputStream(xml.getBytes()), WifiListInfo.class);
  		List<WifiInfo> wifiList = wifiLisInfo.getWifiList();
  		for (WifiInfo wifiInfo : wifiList) {
  			LogUtils.logError("Camera360WifiConfig", wifiInfo.getName() + ":" + wifiInfo.getLeve());
  		}
  		Result mResult = new Result(true, "获取Wifi列表成功", "0000");
  		mResult.setData(wifiLisInfo);
  		service.setResult(mResult);
  	}
  	else if (content.contains("0001")) {
  		// Per its message, the 0001 code means the gateway is not connected over Wi-Fi.
  		service.setResult(new Result(false, "网关不是wifi连接"));
  	}
  	else {
  		service.setResult(new Result(false, "获取wifi列表失败"));
  	}
  }
}
