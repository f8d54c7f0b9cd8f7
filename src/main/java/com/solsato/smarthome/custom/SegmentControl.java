/*
 * LinearLayout whose direct children act as segments. After inflation, a tap on a child selects
 * only that child and then reports its index to the listener, if one is set. setSelectedIndex
 * applies the same marking without a callback.
 */
package com.solsato.smarthome.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 分段选择控件：布局里的每个子视图是一个分段，点中的分段变为选中状态并回调它的索引
 */
public class SegmentControl extends LinearLayout {

	private QualityChoiceListener listener;

	public SegmentControl(Context context) {
		super(context);
	}

	public SegmentControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			// Copied to a final local so each child's listener keeps its own index rather than the
			// loop's final value.
			final int index = i;
			getChildAt(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setSelectedIndex(index);
					if (listener != null) {
						listener.onQualityChoice(index);
					}
				}
			});
		}
	}

	public void setOnSegmentControlClickListener(QualityChoiceListener listener) {
		this.listener = listener;
	}

	/**
	 * 只标记选中状态，不触发回调
	 */
	public void setSelectedIndex(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			// An index outside 0 to childCount-1, such as -1, leaves every segment unselected.
			getChildAt(i).setSelected(i == index);
		}
	}
}
