/*
 * Socket callback that loads the music list for AudioFragment. onResponse reads the reply into
 * WifiListInfo and stores its audio infos on the fragment. It then turns each entry's musInfo
 * string into an Audio by setting fields through reflection. onResult runs AudioListResultRunnable
 * on the UI thread so the list is bound.
 */
package com.solsato.smarthome.audio;

import android.app.Activity;

import com.madrobot.di.xml.BeanReader;
import com.solsato.domain.Audio;
import com.solsato.domain.WifiListInfo;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.net.Result;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

class AudioListCallback implements ConnectionListener {
    final AudioFragment owner;

    AudioListCallback(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }

    @Override
    public void onResult(Result result) {
        Activity activity = owner.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new AudioListResultRunnable(this, result));
    }

    @Override
    public void onResponse(BaseSocketService socketService, PacketDecoder decoder) {
        String responseData = decoder.getContent();

        // A reply containing 0000 counts as success, and its first four characters are removed
        // before the rest is parsed.
        if (responseData.contains("0000")) {
            responseData = responseData.substring(4);
            WifiListInfo wifiListInfo = new BeanReader().readToBean(new ByteArrayInputStream(responseData.getBytes()), WifiListInfo.class);
            Result result = new Result(true, "获取Wifi列表成功", "0000");
            result.setData(wifiListInfo);
            socketService.setResult(result);
            owner.audioInfos = wifiListInfo.getAudioInfos();
            // The list is rebuilt on every successful reply, so earlier entries are dropped.
            owner.audios = new ArrayList();
            for (int i = 0; owner.audioInfos != null && i < owner.audioInfos.size(); i++) {
                String musInfo = owner.audioInfos.get(i).getMusInfo().trim();
                // The first and last characters of the trimmed text are removed; for example,
                // "{name=Song}" becomes "name=Song".
                musInfo = musInfo.substring(1, musInfo.length() - 1);
                // Pairs are split on commas and then on "=", so each value is the text between "="
                // and the next comma.
                String[] infos = musInfo.split(",");
                Audio audio = new Audio();
                for (int j = 0; j < infos.length; j++) {
                    try {
                        String[] infoPair = infos[j].split("=");
                        // A pair with no value, such as "name=", splits into a single part. For
                        // the name key this sets an empty name; any other key is skipped.
                        if (infoPair.length < 2) {
                            if ("name".equals(infoPair[0])) {
                                audio.setName("");
                            }
                            continue;
                        }

                        String field = infoPair[0].trim();
                        // The key must match the name of a field declared on Audio. If it doesn't,
                        // NoSuchFieldException is printed and the pair is ignored.
                        Field f = Audio.class.getDeclaredField(field);
                        f.setAccessible(true);
                        // int and long fields are parsed from the value text; any other field type
                        // gets the trimmed string, so "name=Song" sets name to "Song".
                        if (f.getType() == int.class) {
                            f.set(audio, Integer.parseInt(infoPair[1].trim()));
                        } else if (f.getType() == long.class) {
                            f.set(audio, Long.parseLong(infoPair[1].trim()));
                        } else {
                            f.set(audio, infoPair[1].trim());
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                owner.audios.add(audio);
            }
        } else if (responseData.contains("0001")) {
            socketService.setResult(new Result(false, "获取音乐列表失败"));
        } else {
            socketService.setResult(new Result(false, "获取音乐列表失败"));
        }
    }
}
