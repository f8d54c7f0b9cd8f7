/*
 * Draws an 8 dp ring in the largest centred square of the view: a light grey full circle, then a
 * blue arc from twelve o'clock sweeping progress/max of a full turn, with the progress number in
 * large text in the middle and optional text below it. Each setter stores its value and
 * invalidates, so the next onDraw uses it.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solsato.smarthome.util.DensityUtil;

/**
 * 环形进度：灰色圆环上按 progress/max 画出完成部分，中间显示数值，下方显示单位
 */
public class DonutProgress extends View {
	private int max = 100;
	private int progress;
	private String innerBottomText;
	/**
	 * Field initialisers run after the View constructor, so getResources() already works here.
	 */
	private final float strokeWidth = DensityUtil.dp2px(getResources(), 8);
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF ringRect = new RectF();

	public DonutProgress(Context context) {
		this(context, null);
	}

	public DonutProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(strokeWidth);
		textPaint.setColor(Color.rgb(0x42, 0x91, 0xf1));
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setInnerBottomText(String innerBottomText) {
		this.innerBottomText = innerBottomText;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float size = Math.min(getWidth(), getHeight());
		// Insetting by half the stroke keeps the stroke inside the square, e.g. a 200x300 view
		// with a 16 px stroke gives a ring box from (8, 58) to (192, 242).
		float left = (getWidth() - size) / 2 + strokeWidth / 2;
		float top = (getHeight() - size) / 2 + strokeWidth / 2;
		ringRect.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
		ringPaint.setColor(Color.LTGRAY);
		canvas.drawArc(ringRect, 0, 360, false, ringPaint);
		ringPaint.setColor(Color.rgb(0x42, 0x91, 0xf1));
		// Progress above max draws a full circle, e.g. 150 of 100 sweeps 360 degrees, while the
		// centre text still shows 150.
		canvas.drawArc(ringRect, -90, 360f * Math.min(progress, max) / max, false, ringPaint);

		textPaint.setTextSize(size / 4);
		canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f + size / 12, textPaint);
		if (innerBottomText != null) {
			textPaint.setTextSize(size / 10);
			canvas.drawText(innerBottomText, getWidth() / 2f, getHeight() / 2f + size / 4, textPaint);
		}
	}
}
