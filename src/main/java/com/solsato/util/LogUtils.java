/*
 * Static wrappers that send error-level messages, with an optional throwable, to Android's Log.
 */
package com.solsato.util;

import android.util.Log;

/**
 * 日志打印
 */
public class LogUtils {

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable exception) {
        Log.e(tag, message, exception);
    }
}
