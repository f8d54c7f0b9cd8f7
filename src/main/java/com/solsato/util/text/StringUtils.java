/*
 * Small null-aware string helpers.
 */
package com.solsato.util.text;

public class StringUtils {
	public static String trimToEmpty(String str) {
		return str == null ? "" : str.trim();
	}

	public static boolean equalsNullSafe(String str1, String str2) {
		return str1 == null && str2 == null || str1 != null && str1.equals(str2);
	}

	/**
	 * The literal text null, in any letter case and with surrounding spaces, counts as blank.
	 */
	public static boolean isBlank(String str) {
		return str == null || "null".equals(str.trim().toLowerCase())
				|| str.trim().length() == 0;
	}

	/**
	 * Requires one or more ASCII digits, so an empty string gives false; a null argument throws
	 * NullPointerException.
	 */
	public static boolean isNumeric(String str) {
		return str.matches("\\d+");
	}
}
