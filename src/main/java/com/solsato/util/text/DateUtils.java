/*
 * Parses date strings with a given or a default pattern, and holds weekday names starting from
 * Sunday at index 0.
 */
package com.solsato.util.text;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	public static final String[] WEEK_NAMES = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	private static SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

	/**
	 * Blank input, including the text null, gives null; an unparseable string gives the current
	 * time instead of failing.
	 */
	public static Date parseDate(String time, String pattern) {
		Date date;
		if (StringUtils.isBlank(time))
			date = null;
		else if (pattern != null) {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			try {
				date = sdf.parse(time);
			} catch (Exception e) {
				date = new Date();
				e.printStackTrace();
			}
		} else {
			try {
				date = DEFAULT_FORMAT.parse(time);
			} catch (Exception e) {
				date = new Date();
				e.printStackTrace();
			}
		}
		return date;
	}

}
