/*
 * Parses the reply to an audio-source list request and records a Result on the socket service,
 * storing the sources on the dialog when the reply succeeds. onResult later posts
 * AudioSourceResultRunnable to the dialog's activity, which reads those stored sources.
 */
package com.solsato.smarthome.audio;

import android.app.Activity;

import com.madrobot.di.xml.BeanReader;
import com.solsato.domain.WifiListInfo;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

import java.io.ByteArrayInputStream;

class AudioSourceResponseHandler implements ConnectionListener {
  AudioSourceResponseHandler(AudioSourceDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResult(Result result) {
    Activity activity = dialog.getActivity();
    // The dialog may no longer be attached to an activity when the reply arrives; the result is
    // then dropped.
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new AudioSourceResultRunnable(this, result));
  }

  @Override
  public void onResponse(BaseSocketService service, PacketDecoder packetDecoder) {
    String content = packetDecoder.getContent();
    Result result;
    // "0000" may appear anywhere in the content. On a match, the first four characters are cut off
    // and the rest is read by BeanReader into a WifiListInfo, with the bytes taken in the platform
    // default charset.
    if (content.contains("0000")) {
      content = content.substring(4);
      BeanReader beanReader = new BeanReader();
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(content.getBytes());
      WifiListInfo wifiListInfo = beanReader.readToBean(byteArrayInputStream, WifiListInfo.class);
      result = new Result(true, "获取音源列表成功", "0000");
      result.setData(wifiListInfo);
      service.setResult(result);
      // The sources are stored on the dialog for setupList, which the result runnable calls after
      // a successful Result.
      dialog.sources = wifiListInfo.getAudioSources();
    } else if (content.contains("0001")) {
      service.setResult(new Result(false, "获取音源列表失败"));
    } else {
      service.setResult(new Result(false, "获取音源列表失败"));
    }
  }

  final AudioSourceDialog dialog;
}
