/*
 * Sends a debug message to Android's log under the given tag.
 */
package com.solsato.util;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtil {

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
