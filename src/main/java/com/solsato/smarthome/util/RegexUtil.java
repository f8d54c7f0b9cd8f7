/*
 * Tests whether the whole string matches the regex, and returns false for a null string. The
 * pattern is compiled again on every call.
 */
package com.solsato.smarthome.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

	public static boolean matchesRegex(String str, String pattern) {
		if (str == null) {
			return false;
		}

		boolean isValid = false;
		Pattern p = Pattern.compile(pattern);

		Matcher m = p.matcher(str);

		boolean result = m.matches(); // 字符串是否与正则表达式相匹配
		if (result) {
			isValid = true;
		}
		return isValid;
	}

}
