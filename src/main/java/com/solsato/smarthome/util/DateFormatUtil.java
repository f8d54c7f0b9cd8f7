/*
 * Formats a Date as "yyyy-MM-dd HH:mm:ss" through a SimpleDateFormat kept per thread, since
 * SimpleDateFormat holds mutable state and is not thread-safe.
 */
package com.solsato.smarthome.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

	private static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	private static String datePattern = "yyyy-MM-dd";
	private static String timePattern = "HH:mm:ss";

	private static ThreadLocal<SimpleDateFormat> dateTimeFormatHolder = new ThreadLocal<SimpleDateFormat>();
	private static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<SimpleDateFormat>();
	private static ThreadLocal<SimpleDateFormat> timeFormatHolder = new ThreadLocal<SimpleDateFormat>();

	/**
	 * 格式化Date到字符串。输出如："yyyy-MM-dd HH:mm:ss"格式.
	 * 
	 * @param date
	 *            the time value to be formatted into a time string.
	 * @return the formatted time string.
	 */
	public static String format2(Date date) {
		return getFormatter().format(date);
	}

	/**
	 * Creates the formatter lazily on a thread's first call and stores it in the ThreadLocal, so
	 * later calls on that thread reuse it; two threads calling format2 each get their own
	 * instance.
	 */
	private static SimpleDateFormat getFormatter() {
		SimpleDateFormat formatter = dateTimeFormatHolder.get();
		if (formatter == null) {
			formatter = new SimpleDateFormat(dateTimePattern);
			dateTimeFormatHolder.set(formatter);
		}
		return formatter;
	}

}
