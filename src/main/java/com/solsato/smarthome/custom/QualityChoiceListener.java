/*
 * Callback through which SegmentControl reports the zero-based index of the tapped child view.
 */
package com.solsato.smarthome.custom;

/**
 * 分段控件的点击回调，参数为被点中的分段索引（从 0 开始）
 */
public interface QualityChoiceListener {
	void onQualityChoice(int index);
}
