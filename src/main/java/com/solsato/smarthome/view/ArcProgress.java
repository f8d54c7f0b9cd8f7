package com.solsato.smarthome.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;

/**
 * 自定义PM2.5仪表盘
 */
public class ArcProgress extends View {
	/**
	 * the width of the arc
	 */
	private float strokeWidth;

	/**
	 * the suffix of the number
	 */
	private String suffixText = "%";

	/**
	 * the suffix text size
	 */
	private float suffixTextSize;

	/**
	 * the suffix text padding
	 */
	private float suffixTextPadding;

	/**
	 * the bottom text
	 */
	private String bottomText;

	/**
	 * the bottom text size
	 */
	private float bottomTextSize;

	/**
	 * the color of the text
	 */
	private int textColor;

	/**
	 * the size of the text
	 */
	private float textSize;

	/**
	 * the color of the finished arc
	 */
	private int finishedStrokeColor;

	/**
	 * the color of the unfinished arc
	 */
	private int unfinishedStrokeColor;

	/**
	 * the max value of the progress
	 */
	private int max;

	/**
	 * the progress of the view
	 */
	private int progress;

	/**
	 * the draw rect of the view
	 */
	private RectF arcRect = new RectF();
	
	/**
	 * the drew rect of outer circle
	 */
	private RectF outerRect = new RectF();

	/**
	 * the paint of the arc
	 */
	private Paint arcPaint;

	/**
	 * the paint of the text
	 */
	protected Paint textPaint;

	/**
	 * the arc angle
	 */
	private float arcAngle;

	private static final String INSTANCE_NAME = "saved_instance";
	private static final String INSTANCE_SUFFIX = "suffix";
	
	private final int noColor = Color.WHITE;
	/**
	 * Field initialisers run after the View super constructor returns, so getResources() is
	 * already usable here.
	 */
	private final int defaultArcColor = this.getResources().getColor(R.color.f_grey);
	private final int defaultTextColor = Color.rgb(0x42, 0x91, 0xf1);
	private final int defaultMax = 100;
	/**
	 * 360 × 0.8 = 288 degrees of sweep, leaving a 72 degree gap.
	 */
	private final float defaultArcAngle = 360 * 0.8f;
	private float defaultTextSize;
	/**
	 * Minimum size for both width and height, reported by the getSuggestedMinimum overrides.
	 */
	private final int minSize = DensityUtil.dp2px(this.getResources(), 100);

	private final float defaultSuffixTextSize = DensityUtil.sp2px(getResources(), 15);
	private final float defaultSuffixTextPadding = DensityUtil.dp2px(getResources(), 4);
	private final String defaultSuffixText = "%";

	private final float defaultBottomTextSize = DensityUtil.sp2px(getResources(), 10);

	private final float defaultStrokeWidth = DensityUtil.dp2px(getResources(), 4);

	private float bottomTextOffset;
	private Paint centerPaint;
	private Paint outerArcPaint;
	private Paint borderPaint;
	private int measuredSize;

	/**
	 * Instantiates a new Arc progress.
	 * @param context
	 *            the context
	 */
	public ArcProgress(Context context) {
		this(context, null);
	}

	/**
	 * Instantiates a new Arc progress.
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public ArcProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Instantiates a new Arc progress.
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public ArcProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		defaultTextSize = DensityUtil.sp2px(this.getResources(), 18);
		defaultTextSize = DensityUtil.sp2px(this.getResources(), 40);

		// defaultTextSize must be set before this, since initByAttributes uses it as the fallback
		// for arc_text_size.
		TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.ArcProgress, defStyle, 0);

		// setMax and setProgress inside this call already trigger invalidate(), which builds
		// painters before strokeWidth and the text sizes are read.
		this.initByAttributes(attributes);

		// The TypedArray must not be read after recycle, so every attribute is copied into fields
		// first.
		attributes.recycle();
		// Rebuild the painters now that every attribute field is loaded.
		this.initPainters();
	}

	/**
	 * init painters
	 */
	protected void initPainters() {

		// Called from invalidate(), so every setter rebuilds all paints from the current fields.
		textPaint = new TextPaint();
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);

		arcPaint = new Paint();
		arcPaint.setColor(defaultArcColor);
		arcPaint.setAntiAlias(true);
		arcPaint.setStrokeWidth(strokeWidth);
		arcPaint.setStyle(Paint.Style.STROKE);

		borderPaint = new Paint();
		borderPaint.setColor(getResources().getColor(R.color.f_green));
		borderPaint.setAntiAlias(true);
		
		outerArcPaint = new Paint();
		outerArcPaint.setColor(getResources().getColor(R.color.white));
		outerArcPaint.setAntiAlias(true);
		outerArcPaint.setStrokeWidth(DensityUtil.dp2px(getResources(), 5));
		outerArcPaint.setStyle(Paint.Style.STROKE);

		centerPaint = new Paint();
		centerPaint.setColor(getResources().getColor(R.color.lucency));
		centerPaint.setAntiAlias(true);

	}

	/**
	 * load the styleable parameters
	 * @param attributes
	 */
	protected void initByAttributes(TypedArray attributes) {
		finishedStrokeColor = attributes.getColor(R.styleable.ArcProgress_finished_stroke_color,noColor);
		unfinishedStrokeColor = attributes.getColor(R.styleable.ArcProgress_unfinished_stroke_color,defaultArcColor);
		textColor = attributes.getColor(R.styleable.ArcProgress_arc_text_color,defaultTextColor);
		textSize = attributes.getDimension(R.styleable.ArcProgress_arc_text_size, defaultTextSize);
		arcAngle = attributes.getFloat(R.styleable.ArcProgress_arc_angle,defaultArcAngle);
		// Max is set before progress because setProgress wraps against getMax().
		setMax(attributes.getInt(R.styleable.ArcProgress_arc_max, defaultMax));
		setProgress(attributes.getInt(R.styleable.ArcProgress_arc_progress, 0));
		strokeWidth = attributes.getDimension(R.styleable.ArcProgress_arc_stroke_width, defaultStrokeWidth);
		suffixTextSize = attributes.getDimension(R.styleable.ArcProgress_arc_suffix_text_size,defaultSuffixTextSize);
		// A missing or empty suffix attribute falls back to "%".
		suffixText = TextUtils.isEmpty(attributes.getString(R.styleable.ArcProgress_arc_suffix_text)) ? defaultSuffixText	: attributes.getString(R.styleable.ArcProgress_arc_suffix_text);
		suffixTextPadding = attributes.getDimension(R.styleable.ArcProgress_arc_suffix_text_padding,defaultSuffixTextPadding);
		bottomTextSize = attributes.getDimension(R.styleable.ArcProgress_arc_bottom_text_size,defaultBottomTextSize);
		bottomText = attributes.getString(R.styleable.ArcProgress_arc_bottom_text);
	}

	/**
	 * get the arc angle
	 * @return float arc angle
	 */
	public float getArcAngle() {
		return arcAngle;
	}
	
	/**
	 * return the bottom text
	 * @return String
	 */
	public String getBottomText() {
		return bottomText;
	}
	/**
	 * return the bottom text size
	 * @return float
	 */
	public float getBottomTextSize() {
		return bottomTextSize;
	}
	/**
	 * return the color of the finished arc
	 * @return int
	 */
	public int getFinishedStrokeColor() {
		return finishedStrokeColor;
	}
	/**
	 * return the max of the arc
	 * @return int
	 */
	public int getMax() {
		return max;
	}

	/**
	 * return the progress of the view
	 * @return int
	 */
	public int getProgress() {
		return progress;
	}
	/**
	 * return the width of the arc
	 * @return float
	 */
	public float getStrokeWidth() {
		return strokeWidth;
	}
	/**
	 * return the suffix text of the progress
	 * @return String
	 */
	public String getSuffixText() {
		return suffixText;
	}
	/**
	 * return the suffix text padding of the progress
	 * @return float
	 */
	public float getSuffixTextPadding() {
		return suffixTextPadding;
	}
	/**
	 * return the suffix text size of the progress
	 * @return float
	 */
	public float getSuffixTextSize() {
		return suffixTextSize;
	}
	/**
	 * return the min height of the progress
	 * @return int
	 */
	@Override
	protected int getSuggestedMinimumHeight() {
		return minSize;
	}
	/**
	 * return the min width of the progress
	 * @return int
	 */
	@Override
	protected int getSuggestedMinimumWidth() {
		return minSize;
	}
	/**
	 * return the text color of the progress
	 * @return int
	 */
	public int getTextColor() {
		return textColor;
	}
	/**
	 * return the text size of the progress
	 * @return float
	 */
	public float getTextSize() {
		return textSize;
	}
	/**
	 * return the color of the unfinished arc
	 * @return int
	 */
	public int getUnfinishedStrokeColor() {
		return unfinishedStrokeColor;
	}


	@Override
	public void invalidate() {
		// Painters are recreated before each redraw request, so setter changes reach the paints.
		initPainters();
		super.invalidate();
	}

	/**
	 * draw the view of progress to the canvas
	 * @param canvas
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The outer ring is inset 15dp (3 × 5dp) on every side. Both axes use the measured width,
		// so the rect is square.
		outerRect.set(DensityUtil.dp2px(getResources(), 5)*3, DensityUtil.dp2px(getResources(), 5)*3, getMeasuredWidth()-DensityUtil.dp2px(getResources(), 5)*3, getMeasuredWidth()-DensityUtil.dp2px(getResources(), 5)*3);
		// The stroke is centred on the path, so an extra strokeWidth/2 inset keeps the stroke's
		// outer edge on the outerRect line.
		arcRect.set(DensityUtil.dp2px(getResources(), 5)*3 + strokeWidth/2f, DensityUtil.dp2px(getResources(), 5)*3 + strokeWidth/2f, getMeasuredWidth()-DensityUtil.dp2px(getResources(), 5)*3 - strokeWidth/2f, getMeasuredWidth()-DensityUtil.dp2px(getResources(), 5)*3 - strokeWidth/2f);

		// Canvas angles run clockwise from 3 o'clock, and 270 is 12 o'clock, so the arc is centred
		// on the top. For 288 degrees it starts at 126 and ends at 54, so the gap is centred at
		// the bottom.
		float startAngle = 270 - arcAngle / 2;

		// The float cast avoids integer division. For example, progress 40 of max 100 over 288
		// degrees gives a sweep of 115.2 degrees.
		float finishedSweepAngle = progress / (float) getMax()* arcAngle;
		float finishedStartAngle = startAngle;

		// The full unfinished track is drawn first so the finished arc paints over it.
		arcPaint.setColor(unfinishedStrokeColor);
		canvas.drawArc(arcRect, startAngle, arcAngle, false, arcPaint);

		arcPaint.setColor(finishedStrokeColor);
		canvas.drawArc(arcRect, finishedStartAngle, finishedSweepAngle, false,arcPaint);
		//外圆弧
		canvas.drawArc(outerRect, startAngle, arcAngle, false, outerArcPaint);
		//边框
		canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), arcRect.height()/4, centerPaint);
		borderPaint.setStrokeWidth(1);
		borderPaint.setStyle(Paint.Style.STROKE);
		// The radius is midway between the arc radius r and the centre disc radius r/2, less 5dp.
		// For r = 100 that is 75 minus 5dp.
		canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), (arcRect.width()/2 + arcRect.height()/4)/2 - DensityUtil.dp2px(getResources(), 5),borderPaint);
		// The centre y uses the width too, matching the square rects above.
		canvas.drawCircle(getWidth()/2, getWidth()/2, getWidth()/2 - DensityUtil.dp2px(getResources(), 3),borderPaint);

		if (!TextUtils.isEmpty("PM2.5")) {
			textPaint.setColor(textColor);
			textPaint.setTextSize(textSize);

			// Ascent is negative, so this is minus the glyph height. For ascent -30 and descent 8
			// it gives -22, and the baseline becomes (height + 22) / 2, which centres the text
			// vertically.
			float textHeight = textPaint.descent() + textPaint.ascent();
			float textBaseline = (getHeight() - textHeight) / 2.0f;
			canvas.drawText("PM2.5",(getWidth() - textPaint.measureText("PM2.5")) / 2.0f,textBaseline,textPaint);
		}

		if (!TextUtils.isEmpty(getBottomText())) {
			textPaint.setTextSize(bottomTextSize);
			// The baseline is raised by bottomTextOffset from onMeasure and lowered by half the
			// text height. The 13dp subtracted below lifts it further.
			float bottomTextBaseline = getHeight() - bottomTextOffset - (textPaint.descent() + textPaint.ascent()) / 2.0f;
			textPaint.setColor(Color.WHITE);
			canvas.drawText(getBottomText(), (getWidth() - textPaint.measureText(getBottomText())) / 2.0f,bottomTextBaseline-DensityUtil.dp2px(getResources(), 13), textPaint);
		}
	}
	
	/**
	 * the progress measured size
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//高度需要和宽度保持一致
		setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
		 // The radius is taken from the width spec.
		 measuredSize = MeasureSpec.getSize(widthMeasureSpec);

		float radius = measuredSize / 2f;

		DensityUtil.dp2px(getResources(), 15);
		DensityUtil.dp2px(getResources(), 5);
		
		// This is the distance from the bottom of the circle up to the chord joining the arc ends.
		// For 288 degrees the half gap is 36 degrees, so with radius 150 the offset is 150 × (1 −
		// cos 36°) ≈ 28.6.
		bottomTextOffset = radius * (float) (1 - Math.cos((360-arcAngle)/2/180 * Math.PI));//偏移量，用来确定底边字的位置
	}
	
	/**
	 * On restore Instance state.
	 * @param state
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle, as built by onSaveInstanceState, is unpacked here. Any other state goes
		// straight to super.
		if (state instanceof Bundle) {
			final Bundle bundle = (Bundle) state;
			strokeWidth = bundle.getFloat("stroke_width");
			suffixTextSize = bundle.getFloat("suffix_text_size");
			suffixTextPadding = bundle.getFloat("suffix_text_padding");
			bottomTextSize = bundle.getFloat("bottom_text_size");
			bottomText = bundle.getString("bottom_text");
			textSize = bundle.getFloat("text_size");
			textColor = bundle.getInt("text_color");
			// Max is restored before progress so the wrap in setProgress uses the saved max.
			setMax(bundle.getInt("max"));
			setProgress(bundle.getInt("progress"));
			finishedStrokeColor = bundle.getInt("finished_stroke_color");
			unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");
			suffixText = bundle.getString(INSTANCE_SUFFIX);
			// The paints are rebuilt after all fields are restored.
			this.initPainters();
			// The base View state was nested under INSTANCE_NAME and is handed back unwrapped.
			super.onRestoreInstanceState(bundle
					.getParcelable(INSTANCE_NAME));
			return;
		}
		super.onRestoreInstanceState(state);
	}
	
	/**
	 * On save Instance state.
	 * @return Bundle
	 */
	@Override
	protected Parcelable onSaveInstanceState() {
		final Bundle bundle = new Bundle();
		// The View's own state is nested so super can restore it later.
		bundle.putParcelable(INSTANCE_NAME,super.onSaveInstanceState());
		bundle.putFloat("stroke_width", this.getStrokeWidth());
		bundle.putFloat("suffix_text_size", this.getSuffixTextSize());
		bundle.putFloat("suffix_text_padding", this.getSuffixTextPadding());
		bundle.putFloat("bottom_text_size", this.getBottomTextSize());
		bundle.putString("bottom_text", this.getBottomText());
		bundle.putFloat("text_size", this.getTextSize());
		bundle.putInt("text_color", this.getTextColor());
		bundle.putInt("progress", this.getProgress());
		bundle.putInt("max", this.getMax());
		bundle.putInt("finished_stroke_color", this.getFinishedStrokeColor());
		bundle.putInt("unfinished_stroke_color",this.getUnfinishedStrokeColor());
		bundle.putFloat("arc_angle", this.getArcAngle());
		bundle.putString(INSTANCE_SUFFIX, this.getSuffixText());
		return bundle;
	}
	
	/**
	 * set the arc angle
	 * @param arcAngle
	 */
	public void setArcAngle(float arcAngle) {
		this.arcAngle = arcAngle;
		this.invalidate();
	}

	/**
	 * set the bottom text (under the center text)
	 * @param text
	 */
	public void setBottomText(String text) {
		this.bottomText = text;
		this.invalidate();
	}
	
	/**
	 * set the bottom text size
	 * @param textSize
	 */
	public void setBottomTextSize(float textSize) {
		this.bottomTextSize = textSize;
		this.invalidate();
	}
	
	/**
	 * set the color of the finished arc
	 * @param finishedStrokeColor
	 */
	public void setFinishedStrokeColor(int finishedStrokeColor) {
		this.finishedStrokeColor = finishedStrokeColor;
		this.invalidate();
	}
	
	/**
	 * set max value of the arc
	 * @param max
	 */
	public void setMax(int max) {
		// A non-positive max is ignored and the previous value is kept.
		if (max > 0) {
			this.max = max;
			this.invalidate();
		}
	}

	/**
	 * set the progress; values above max wrap around
	 * @param progress
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		// Values above max wrap around. With max 100, 130 becomes 30. Exactly max is kept, and
		// negative values are left unchanged.
		if (this.progress > getMax()) {
			this.progress %= getMax();
		}
		invalidate();
	}

	/**
	 * set the width of arc
	 * @param strokeWidth
	 */
	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
		this.invalidate();
	}

	/**
	 * set the suffix text
	 * @param suffixText
	 */
	public void setSuffixText(String suffixText) {
		this.suffixText = suffixText;
		this.invalidate();
	}

	/**
	 * set the suffix text padding
	 * @param suffixTextPadding
	 */
	public void setSuffixTextPadding(float suffixTextPadding) {
		this.suffixTextPadding = suffixTextPadding;
		this.invalidate();
	}

	/**
	 * set the suffix text size
	 * @param suffixTextSize
	 */
	public void setSuffixTextSize(float suffixTextSize) {
		this.suffixTextSize = suffixTextSize;
		this.invalidate();
	}

	/**
	 * set the text color
	 * @param textColor
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
		this.invalidate();
	}
	
	/**
	 * set the text size
	 * @param textSize
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
		this.invalidate();
	}
	
	/**
	 * set the color of unfinished arc
	 * @param unfinishedStrokeColor
	 */
	public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
		this.unfinishedStrokeColor = unfinishedStrokeColor;
		this.invalidate();
	}
	
}
