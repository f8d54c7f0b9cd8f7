/*
 * Formats the current or a given time and reads calendar fields in the device's default time zone
 * and locale; each call builds its own SimpleDateFormat, so no formatter instance is ever shared
 * between threads.
 */
package com.solsato.smarthome.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间工具
 */
public class TimeUtil {

	private static String format(String pattern, long time) {
		return new SimpleDateFormat(pattern).format(new Date(time));
	}

	/** yyyy-MM-dd */
	public static String getCurrentDate() {
		return format("yyyy-MM-dd", System.currentTimeMillis());
	}

	/** HH:mm:ss */
	public static String getCurrentTime() {
		return format("HH:mm:ss", System.currentTimeMillis());
	}

	public static String getToday() {
		return getCurrentDate();
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String formatDateTime(long time) {
		return format("yyyy-MM-dd HH:mm:ss", time);
	}

	/** HH:mm:ss */
	public static String formatTime(long time) {
		return format("HH:mm:ss", time);
	}

	public static int getCurrentHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	/** 今天是本月的第几天 */
	public static int getCurrentDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	public static int getCurrentDayOfMonth() {
		return getCurrentDay();
	}

	/**
	 * Counts the days of the current month, e.g. 28 or 29 for February.
	 */
	public static int getDaysInMonth() {
		return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** 从 yyyy-MM-dd HH:mm:ss 中取出日 */
	public static int parseDay(String dateTime) {
		// Characters 8 and 9 are the day digits that follow "yyyy-MM-"; a shorter string throws
		// StringIndexOutOfBoundsException, and non-digits there throw NumberFormatException.
		return Integer.parseInt(dateTime.substring(8, 10));
	}
}
