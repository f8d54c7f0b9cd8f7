/*
 * Builds a pinyin spelling one char at a time, using a single shared pinyin4j format set up once
 * to drop tones.
 */
package com.solsato.smarthome.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese characters in pinyin without tones, e.g. "客厅" gives "keting"; other
 * characters are kept as they are.
 */
public class PinyinConverter {

	/**
	 * Created eagerly when the class loads, so every caller shares the one format.
	 */
	private static final PinyinConverter instance = new PinyinConverter();

	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private PinyinConverter() {
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public static PinyinConverter getInstance() {
		return instance;
	}

	public String toPinyin(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] spellings = null;
			try {
				spellings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			// Chars that are not Chinese get null back and are appended unchanged; a char with
			// several readings uses the first one pinyin4j lists.
			sb.append(spellings != null && spellings.length > 0 ? spellings[0] : String.valueOf(c));
		}
		return sb.toString();
	}
}
