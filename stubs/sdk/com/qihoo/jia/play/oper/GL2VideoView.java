// Stand-in for the 360 camera SDK's GL video surface (not served by any registry): a black view
// that reports it is ready once attached to a window and passes taps on as SingleTouch. It has no
// native surface, so its handle is 0.
package com.qihoo.jia.play.oper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GL2VideoView extends View {
    public interface StatusChangeListener {
        void onViewIsReady();
    }

    public interface VideoViewTouchListener {
        void ZoomPanTouch();

        void DoubleTouch();

        void SingleTouch();
    }

    private StatusChangeListener statusChangeListener;
    private VideoViewTouchListener touchListener;
    private boolean touchEnabled;

    public GL2VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setStatusChangeListener(StatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setTouchListener(VideoViewTouchListener listener) {
        touchListener = listener;
    }

    public void addListener(boolean enabled) {
        touchEnabled = enabled;
    }

    public long getNativeHandle() {
        return 0L;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (statusChangeListener != null) {
            statusChangeListener.onViewIsReady();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled && touchListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            touchListener.SingleTouch();
        }
        return touchEnabled || super.onTouchEvent(event);
    }
}
