/*
 * Parses the reply to a device-scan request into WifiListInfo, records a Result on the socket
 * service and passes the first device found to the scan activity. onResult posts
 * ScanResultToastRunnable to the activity's UI thread, which reports failures.
 */
package com.solsato.smarthome.audio;

import com.madrobot.di.xml.BeanReader;
import com.solsato.domain.AudioDevice;
import com.solsato.domain.WifiListInfo;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

import java.io.ByteArrayInputStream;
import java.util.List;

class ScanResponseHandler implements ConnectionListener {
  ScanResponseHandler(AudioScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result result) {
    activity.runOnUiThread(new ScanResultToastRunnable(this, result));
  }

  @Override
  public void onResponse(BaseSocketService service, PacketDecoder packetDecoder) {
    String content = packetDecoder.getContent();
    Result result;
    if (content.contains("0000")) {
      // The first four characters are cut off before the rest is read as a bean. Because contains
      // matches anywhere, "0000" need not sit in those four characters.
      content = content.substring(4);
      BeanReader beanReader = new BeanReader();
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(content.getBytes());
      WifiListInfo wifiListInfo = beanReader.readToBean(byteArrayInputStream, WifiListInfo.class);
      result = new Result(true, "获取音乐设备列表成功", "0000");
      result.setData(wifiListInfo);
      service.setResult(result);
      List<AudioDevice> audioDevices = wifiListInfo.getAudioDevices();
      // With an empty device list, a failing Result is set after the successful one, and no device
      // is added.
      if (audioDevices.size() == 0) {
        service.setResult(new Result(false, "无法添加此设备"));
        return;
      }
      // Only the first device in the list is added; any further devices are ignored.
      activity.addVirtualDevice(audioDevices.get(0));
    } else {
      service.setResult(new Result(false, "获取音乐设备列表失败"));
    }
  }

  final AudioScanActivity activity;
}
