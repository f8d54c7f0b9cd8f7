/*
 * Turns the reply to an add-device request into a Result on the socket service, and later hands
 * the Result that the service reports back to the scan activity's UI thread. onResponse classifies
 * the packet content, and onResult only forwards it.
 */
package com.solsato.smarthome.audio;

import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

class AddDeviceResponseHandler implements ConnectionListener {
  AddDeviceResponseHandler(AudioScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result result) {
    activity.runOnUiThread(new AddDeviceResultRunnable(this, result));
  }

  @Override
  public void onResponse(BaseSocketService service, PacketDecoder packetDecoder) {
    String content = packetDecoder.getContent();
    // The "0000" test runs first, so content containing both "0000" and "0002" counts as success.
    // Null content skips both tests and gets the failure Result.
    if (content != null && (content.indexOf("0000") != -1)) {
      service.setResult(new Result(true, "添加成功"));
    } else if (content != null && (content.indexOf("0002") != -1)) {
      service.setResult(new Result(false, "重复添加"));
    } else {
      service.setResult(new Result(false, "添加失败"));
    }
  }

  final AudioScanActivity activity;
}
