/*
 * Draws a section header pinned over the top of a list. onMeasure sizes the header, and onLayout
 * places it at the top and calls updatePinnedHeader. That method asks the adapter for the state of
 * the first visible item and sets the header's position, alpha and visibility, and dispatchDraw
 * then paints the header over the rows.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 描述：可以固定分组标题的ListView
 */
public class PinnedHeaderListView extends ListView {

	private View pinnedHeaderView; //头部顶
	private int headerWidth; //头宽度
	private int headerHeight; //头高度
	private boolean headerVisible;

	private SpinnerSelectionListener pinnedAdapter; //选择监听器接口

	public PinnedHeaderListView(Context context) {
		super(context);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void updatePinnedHeader(int firstVisibleItem) {

		// With an empty list, or with no header or adapter set, nothing changes and headerVisible
		// keeps its previous value.
		if (pinnedHeaderView != null && pinnedAdapter != null && getChildAt(0) != null) {

			int section = pinnedAdapter.getSectionPosition(firstVisibleItem);

			switch (section) {

			// hide the header
			case 0: {

				headerVisible = false;

				break;

			}

			// header pinned at the top, fully opaque
			case 1: {

				pinnedAdapter.onSectionSelected(pinnedHeaderView,firstVisibleItem, 255);

				// Layout runs again only when the header has moved away from the top.
				if (pinnedHeaderView.getTop() != 0) {
					pinnedHeaderView.layout(0, 0, headerWidth, headerHeight);
				}

				headerVisible = true;

				break;

			}

			// header pushed up and faded by the next section
			case 2: {

				View firstView = getChildAt(0);
				int bottom = firstView.getBottom();
				firstView.getHeight();

				int headerHeight = pinnedHeaderView.getHeight();

				int y;
				int intemAlpha;

				// As the first row's bottom rises above the header's height, the header slides up
				// and fades. For a height of 40 and a bottom of 30, y is -10 and alpha is
				// 255*30/40 = 191.
				if (bottom < headerHeight) {

					y = (bottom - headerHeight);

					intemAlpha = 255 * (headerHeight + y) / headerHeight;

				} else {

					y = 0;

					intemAlpha = 255;

				}

				pinnedAdapter.onSectionSelected(pinnedHeaderView,firstVisibleItem, intemAlpha);

				if (pinnedHeaderView.getTop() != y) {

					// The local height from getHeight sets y, while the measured field height sets
					// the bottom edge.
					pinnedHeaderView.layout(0, y, headerWidth, this.headerHeight + y);

				}

				headerVisible = true;

				break;

			}

			}

		}
	}
	
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// Any adapter given here must also implement SpinnerSelectionListener, or the cast throws.
		pinnedAdapter = (SpinnerSelectionListener) adapter;
	}

	public void setPinnedHeaderView(View view) {
		pinnedHeaderView = view;
		
		// Disable vertical fading when the pinned header is present
		if (pinnedHeaderView != null) {
			setFadingEdgeLength(0);
		}
		requestLayout();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			// Drawing after the children keeps the header on top of the rows.
			drawChild(canvas, pinnedHeaderView, getDrawingTime());
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (pinnedHeaderView != null) {
			pinnedHeaderView.layout(0, 0, headerWidth, headerHeight);
			updatePinnedHeader(getFirstVisiblePosition());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (pinnedHeaderView != null) {
			measureChild(pinnedHeaderView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = pinnedHeaderView.getMeasuredWidth();
			headerHeight = pinnedHeaderView.getMeasuredHeight();
		}
	}
}
