package com.qihoo.jiasdk.play;

/**
 * 播放模块的功能性枚举类
 *
 */
public class PlayEnums {
}
