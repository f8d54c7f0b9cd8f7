/*
 * Tests whether a whole string matches a regex, compiling the pattern on each call; a null source
 * gives false.
 */
package com.solsato.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式操作类
 */
public class RegexUtils {

	public static boolean isRegexMatch(String source, String regex) {
		if (source == null) {
			return false;
		}

		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(source);
		boolean isMatch = matcher.matches();

		return isMatch;
	}
}
