/*
 * Acts on a TimeLineView's package-visible fields for two message codes, calling its choose
 * listener or its hideTime method on this handler's thread.
 */
package com.qihoo.jiasdk;

import android.os.Handler;
import android.os.Message;

import com.qihoo.jiasdk.util.LogUtil;

final class TimeLineHandler extends Handler {

	final TimeLineView timeLineView;

	TimeLineHandler(TimeLineView view) {
		this.timeLineView = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {

		// report the chosen time, then schedule hiding it after 30 seconds
		case 0: {

			// Nothing is reported or scheduled when no listener is set or startTime is still 0.
			// The hide message is sent through the view's timeHandler field.
			if (timeLineView.chooseListener != null && timeLineView.startTime != 0) {
				timeLineView.chooseListener.onChooseComplete(timeLineView.currentTime);
				timeLineView.timeHandler.sendEmptyMessageDelayed(1,
						30000L);
				LogUtil.logDebug("mCurrentTime:"
						+ timeLineView.getFormattedTime(timeLineView.currentTime));
			}

			break;
		}

		case 1: {
			timeLineView.hideTime();
			break;
		}
		default:
			break;
		}
	}
}
