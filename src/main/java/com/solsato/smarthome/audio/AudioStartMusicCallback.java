/*
 * Socket callback for the start-music request. onResponse stores a successful Result when the
 * reply contains 0000 and a failed one otherwise. onResult passes that Result to
 * AudioStartMusicResultRunnable on the UI thread, and skips it if the fragment has no activity.
 */
package com.solsato.smarthome.audio;

import android.app.Activity;

import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

class AudioStartMusicCallback implements ConnectionListener {
    final AudioFragment owner;

    AudioStartMusicCallback(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }

    @Override
    public void onResult(Result result) {
        Activity activity = owner.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new AudioStartMusicResultRunnable(this, result));
    }

    @Override
    public void onResponse(BaseSocketService basePacketService, PacketDecoder packetDecoder) {
        String content = packetDecoder.getContent();
        if (content.contains("0000")) {
            basePacketService.setResult(new Result(true, "ReqStartMusic成功"));
        } else {
            basePacketService.setResult(new Result(false, "ReqStartMusic失败"));
        }
    }
}
