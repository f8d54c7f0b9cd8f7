/*
 * Draws 27 index letters evenly down the view and turns a press or drag into the letter under the
 * finger. onTouchEvent maps the y position to a slot, highlights that letter, shows it in a
 * centred popup and tells the listener; on release it clears the highlight and posts
 * BladeDismissTask. The field selected is shared by touch handling and drawing, and -1 means
 * nothing is highlighted.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsato.smarthome.util.DensityUtil;

/**
 * 字母索引条 A-Z 和 #：按住或滑动时在屏幕中间提示当前字母，并回调 LetterSelectListener
 */
public class BladeView extends View {
	private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
	private LetterSelectListener listener;
	/** Shows the touched letter; BladeDismissTask hides it after the finger lifts. */
	PopupWindow dialog;
	private TextView letterView;
	private int selected = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Handler() binds to the looper of the thread that builds the view, normally the main thread,
	 * so the posted dismiss task runs there.
	 */
	private final Handler handler = new Handler();

	public BladeView(Context context) {
		this(context, null);
	}

	public BladeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(DensityUtil.sp2px(getResources(), 12));
	}

	public void setOnItemClickListener(LetterSelectListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float itemHeight = getHeight() / (float) LETTERS.length();
		for (int i = 0; i < LETTERS.length(); i++) {
			paint.setColor(i == selected ? Color.rgb(0x42, 0x91, 0xf1) : Color.GRAY);
			// Each baseline sits a quarter of a slot above that slot's bottom, e.g. with slots 20
			// px high the first letter's baseline is at 15 px.
			canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Maps y to a slot, e.g. y 100 on a 540 px view gives 100 / 540 * 27 = 5, the letter F; a
		// y above the top or below the bottom is clamped to A or #.
		int index = (int) (event.getY() / getHeight() * LETTERS.length());
		index = Math.max(0, Math.min(index, LETTERS.length() - 1));
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// The listener fires only when the slot changes, so dragging within one letter reports
			// it once.
			if (index != selected) {
				selected = index;
				showLetter(LETTERS.substring(index, index + 1));
				if (listener != null) {
					listener.onLetterSelected(LETTERS.substring(index, index + 1));
				}
				invalidate();
			}
			return true;
		// Up, cancel and any other action clear the highlight, and the popup stays up for 800 ms
		// before the dismiss task runs.
		default:
			selected = -1;
			invalidate();
			handler.postDelayed(new BladeDismissTask(this), 800);
			return true;
		}
	}

	private void showLetter(String letter) {
		// The popup and its 80 dp square text view are built on the first letter shown and reused
		// after that.
		if (dialog == null) {
			letterView = new TextView(getContext());
			letterView.setTextSize(40);
			letterView.setTextColor(Color.WHITE);
			letterView.setBackgroundColor(0x99000000);
			letterView.setGravity(Gravity.CENTER);
			int size = DensityUtil.dp2px(getResources(), 80);
			dialog = new PopupWindow(letterView, size, size);
		}
		letterView.setText(letter);
		if (!dialog.isShowing()) {
			dialog.showAtLocation(this, Gravity.CENTER, 0, 0);
		}
	}
}
