/*
 * Integer constants for push message types.
 */
package com.qihoo.jiasdk.entity;

/**
 * 推送消息类型.
 */
public interface Push$Type
{
	public final static int TYPE_SECURE = 3;
	public final static int TYPE_CMDRST = 4;
}
