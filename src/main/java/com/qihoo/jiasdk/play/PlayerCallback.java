/*
 * Receives events that CameraPlayer and CameraRecordPlayer forward from their managers; the record
 * player calls only the status, play-time and snapshot methods.
 */
package com.qihoo.jiasdk.play;

public interface PlayerCallback {
    void updatePlayStatus(PlayEnums.PlayStatus status, String message);

    void updatePlayTime(long position);

    void updateSnapShot(int status, String path, String message);

    void updateQualityMode(int qualityMode);

    void updateRecordStatus(boolean isStart, int status, String path, String message);

    void updateRecordTime(int RecordTime);

    void updateStreamFlow(int upFlow, int downFlow);

    void updateVolume(float voice);

    void notifyStreamBrake();
}
