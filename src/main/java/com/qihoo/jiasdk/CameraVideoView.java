/*
 * Shows a GL2VideoView that fills the whole layout, with a logo image pinned to the bottom-right
 * corner and scaled with the view size. The constructor wires listeners onto the GL view:
 * ViewReadyListener sets viewReady once the GL view reports it is ready, and TouchListener
 * receives its touch gestures. onPause and onResume forward to the GL view, which onDestroy sets
 * to null, so those calls need to come before onDestroy.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.sdk.report.QHStatAgent;

import java.io.IOException;

public class CameraVideoView extends RelativeLayout {

	private GL2VideoView glVideoView;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private View logoView;
	private int logoWidth;
	private int logoHeight;

	/**
	 * Package-private so that ViewReadyListener can set it; it stays false until the GL view
	 * reports it is ready.
	 */
	boolean viewReady;

	public GL2VideoView getGlVideoView() {
		return glVideoView;
	}

	public boolean isViewReady() {
		return viewReady;
	}

	public CameraVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		paint.setColor(Color.RED);
		paint.setTextSize(100);
		glVideoView = new GL2VideoView(context, null);
		glVideoView.setStatusChangeListener(new ViewReadyListener(this));
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(glVideoView, lp1);
		glVideoView.setTouchListener(new TouchListener(this));
		glVideoView.addListener(false);

		// The logo is read from the app's assets, and a missing file makes construction fail with
		// a RuntimeException.
		try {
			BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),
					getResources().getAssets().open("logo.png"));
			logoView = new View(context);
			logoView.setBackgroundDrawable(bitmapDrawable);

			logoWidth = bitmapDrawable.getBitmap().getWidth();
			logoHeight = bitmapDrawable.getBitmap().getHeight();
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					logoWidth, logoHeight);
			lp.addRule(ALIGN_PARENT_RIGHT);
			lp.addRule(ALIGN_PARENT_BOTTOM);
			lp.rightMargin = 10;
			lp.bottomMargin = 10;

			addView(logoView, lp);

		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException("Cannot find logo!");
		}

	}

	public void onDestroy() {
		glVideoView = null;
		logoView = null;
	}

	public void onPause() {
		glVideoView.onPause();
		LogUtil.logDebug("onPause:");
	}

	public void onResume() {
		glVideoView.onResume();
		QHStatAgent.onEvent(getContext(), "1101");
		LogUtil.logDebug("onResume:");
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Scales the logo's bitmap size by the view size against a reference size of 1280 by 728.
		// For example, a 640 by 364 view with a 200 by 100 bitmap gives a logo of 100 by 50.
		int width = (int) ((double) w / 1280 * logoWidth);
		int height = (int) ((double) h / 728 * logoHeight);

		// Edits the logo's existing LayoutParams object in place, so its alignment rules and
		// 10-pixel margins are kept.
		RelativeLayout.LayoutParams lp = (LayoutParams) logoView
				.getLayoutParams();
		lp.width = width;
		lp.height = height;

		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

}
