package com.qihoo.jiasdk.play;

/**
 * Declaration order fixes each constant's ordinal().
 */
public enum PlayEnums$PlayerCmd {
    SnapShot,        // 抓拍
    Quality,         // 设置清晰度
    Record           // 开始录制
}
