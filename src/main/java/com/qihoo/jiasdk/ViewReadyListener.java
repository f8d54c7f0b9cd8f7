/*
 * Sets the owning CameraVideoView's viewReady flag to true when the GL video view reports it is
 * ready; nothing sets the flag back.
 */
package com.qihoo.jiasdk;

import com.qihoo.jia.play.oper.GL2VideoView;

final class ViewReadyListener implements GL2VideoView.StatusChangeListener {

	final CameraVideoView view;

	ViewReadyListener(CameraVideoView view) {
		this.view = view;

	}

	@Override
	public final void onViewIsReady() {

		view.viewReady = true;

	}
}
