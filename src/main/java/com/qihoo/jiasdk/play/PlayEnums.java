/*
 * Holds the play status values sent with status events and the live and cloud-record play types
 * given to the managers.
 */
package com.qihoo.jiasdk.play;

/**
 * 播放模块的功能性枚举类
 *
 */
public class PlayEnums {
    public enum PlayStatus {
        Unknown, MasterConnecting, MasterFailed, CameraOffline, SoftSwitchOff, JPlayerFailed,
        PlayerConnecting, PlayerWaiting, PlayerFailed, Buffering, Playing, PlaybackOver, Stopping
    }

    public enum PlayTypes {
        RealLive, RecordCloud
    }
}
