package com.solsato.smarthome.view;

import android.util.Log;
import android.widget.SectionIndexer;

import java.util.Arrays;

/**
 * Maps list positions to sections, built from per-section item counts.
 */
public class CountSectionIndexer implements SectionIndexer {
	private final String[] sections;

	private final int[] positions;

	private final int totalCount;

	/**
	 * @param sections sections标签
	 * @param counts counts 每个标签项对应内容的数量counts
	 * @throws NullPointerException 如果sections或者counts为null 则报错
	 * @throws IllegalArgumentException 如果sections或者counts长度不相等，则报错
	 */
	public CountSectionIndexer(String[] sections, int[] counts) {
		if (sections == null || counts == null) {
			throw new NullPointerException();
		}
		if (sections.length != counts.length) {
			throw new IllegalArgumentException("The sections and counts arrays must have the same length");
		}
		// The caller's array is kept, not copied, and edited in place: null labels become "" and
		// the others are trimmed.
		this.sections = sections;
		this.positions = new int[counts.length];
		int position = 0;
		for (int i = 0; i < counts.length; i++) {
			if(this.sections[i] == null){
				this.sections[i] = "";
			}else{
				this.sections[i] = this.sections[i].trim();	//去除首尾空格
			}
			// Positions are running totals: counts {3, 2, 4} give positions {0, 3, 5} and
			// totalCount 9. Counts must not be negative, or positions stop ascending as
			// binarySearch requires. A zero count repeats a position, and a search may land on
			// that empty section.
			this.positions[i] = position;
			position += counts[i];
			Log.i("MySectionIndexer", "counts[" + i + "]:" + counts[i]);
		}
		totalCount = position;
	}

	/**
	 * 根据标签索引获得该标签第一项在列表中的位置
	 */
	@Override
	public int getPositionForSection(int sectionIndex) {
		// Returns -1 for an index outside the sections.
		if (sectionIndex < 0 || sectionIndex >= sections.length) {
			return -1;
		}
		return positions[sectionIndex];
	}

	/**
	 * 根据列表中的位置获得其所属标签的索引
	 */
	@Override
	public int getSectionForPosition(int position) {
		if (position < 0 || position >= totalCount) {
			return -1;
		}
		int index = Arrays.binarySearch(positions, position);

		/*
		 * Consider this example: section positions are 0, 3, 5; the supplied
		 * position is 4. The section corresponding to position 4 starts at
		 * position 3, so the expected return value is 1. Binary search will not
		 * find 4 in the array and thus will return -insertPosition-1, i.e. -3.
		 * To get from that number to the expected value of 1 we need to negate
		 * and subtract 2.
		 */
		return index >= 0 ? index : -index - 2;
	}

	/**
	 * Returns the internal array, so the caller sees the trimmed labels.
	 */
	@Override
	public Object[] getSections() {
		return sections;
	}
}
