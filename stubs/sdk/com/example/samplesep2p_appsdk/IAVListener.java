// Stand-in for the SEP2P camera SDK (not served by any registry): what a camera reports to its
// registered listeners: decoded frames, frame size, play time stamps and device messages (msgId
// 256 connect status, 425 recordings of a day, 427/429 playback started/stopped...).
package com.example.samplesep2p_appsdk;

import android.graphics.Bitmap;

public interface IAVListener {
    void updateBmpFrame(Object ref, byte[] bmpData, Bitmap bmp);

    void updateMsg(Object ref, int msgId, byte[] data, int param1, int param2);

    void updateFrameInfo(Object ref, int width, int height);

    void updateFrameTimestamp(Object ref, long pts, long timestamp, int port);
}
