/*
 * Receives zoom-pan, double-tap and single-tap events from the GL video view of a CameraVideoView;
 * all three handlers are empty.
 */
package com.qihoo.jiasdk;

import com.qihoo.jia.play.oper.GL2VideoView;

final class TouchListener implements GL2VideoView.VideoViewTouchListener {

	final CameraVideoView view;

	TouchListener(CameraVideoView view) {
		this.view = view;
	}

	@Override
	public final void ZoomPanTouch() {
	}

	@Override
	public final void DoubleTouch() {
	}

	@Override
	public final void SingleTouch() {
	}
}
