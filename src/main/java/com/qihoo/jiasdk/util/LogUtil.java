/*
 * Static logging front end over Logger. When enabled, each call captures its caller's file name
 * and line number, prefixes the message with a level letter, and queues it through
 * Logger.writeLog. Logging is off by default, so every call does nothing until setEnabled(true).
 * The caller info passes from recordCallerInfo to formatMessage through static fields, so both
 * must run in that order for each message.
 */
package com.qihoo.jiasdk.util;

import com.qihoo.jiasdk.log.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

public final class LogUtil {

	private static boolean	enabled		= false;

	private final static Hashtable<String, Long> tagCache	= new Hashtable<String, Long>();
	static String				fileName;
	static int					lineNumber;
	static String				methodName;

	public static void logException(final Exception e) {
		// The stack trace text is built even when logging is disabled, but it is written only when
		// enabled.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);

		if (enabled)
		{
			recordCallerInfo(new Throwable().getStackTrace());
			Logger.getInstance().writeLog("LogCat e " + fileName
					+ " " + formatMessage(sw.toString()));
		}
	}

	public static void logError(final String s) {
		if (enabled)
		{
			recordCallerInfo(new Throwable().getStackTrace());
			Logger.getInstance().writeLog("LogCat e " + fileName
					+ " " + formatMessage(s));
		}
	}

	public static void setEnabled(boolean flag) {
		enabled = flag;
	}

	// element 1 is the method that called the logging method
	private static void recordCallerInfo(StackTraceElement[] elements) {
		// getFileName returns null when the frame has no source information, and that null then
		// appears in the message text.
		fileName = elements[1].getFileName();
		methodName = elements[1].getMethodName();
		lineNumber = elements[1].getLineNumber();
	}

	public static void logWarning(final String s) {
		if (enabled)
		{
			recordCallerInfo(new Throwable().getStackTrace());
			// Warnings carry the same "e" marker as errors.
			Logger.getInstance().writeLog("LogCat e " + fileName
					+ " " + formatMessage(s));
		}
	}

	public static void logInfo(final String s) {
		if (enabled)
		{
			recordCallerInfo(new Throwable().getStackTrace());
			Logger.getInstance().writeLog("LogCat i " + fileName
					+ " " + formatMessage(s));
		}
	}

	public static void logNotice(final String s) {
		if (enabled)
		{
			recordCallerInfo(new Throwable().getStackTrace());
			// Notices share the "i" marker with logInfo.
			Logger.getInstance().writeLog("LogCat i " + fileName
					+ " " + formatMessage(s));
		}
	}

	public static void logDebug(final String s) {
		if (enabled)
		{
			recordCallerInfo(new Throwable().getStackTrace());
			Logger.getInstance().writeLog("LogCat d " + fileName
					+ " " + formatMessage(s));
		}
	}

	public static void logTrace(final String s) {
		if (enabled)
		{
			recordCallerInfo(new Throwable().getStackTrace());
			// Traces share the "d" marker with logDebug.
			Logger.getInstance().writeLog("LogCat d " + fileName
					+ " " + formatMessage(s));
		}
	}

	private static String formatMessage(String s) {
		// Prefixes the line number recorded by the latest recordCallerInfo call.
		String str = lineNumber + ":" + s;
		if (str.contains("\\u")) {
			return org.apache.commons.lang3.StringEscapeUtils.unescapeJava(str);
		}
		return str;
	}
}
