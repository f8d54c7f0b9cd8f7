/*
 * Subclass of the andexert library's RippleView that declares its own OnRippleCompleteListener
 * type. setOnRippleCompleteListener wraps the given listener in a library listener that forwards
 * onComplete with this view. Callers therefore receive the com.solsato RippleView, not the library
 * type.
 */
package com.solsato.smarthome.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 点击水波纹效果的布局，水波纹结束后回调监听
 */
public class RippleView extends com.andexert.library.RippleView {

	public interface OnRippleCompleteListener {
		void onComplete(RippleView rippleView);
	}

	public RippleView(Context context) {
		super(context);
	}

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RippleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnRippleCompleteListener(final OnRippleCompleteListener listener) {
		super.setOnRippleCompleteListener(new com.andexert.library.RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(com.andexert.library.RippleView rippleView) {
				listener.onComplete(RippleView.this);
			}
		});
	}
}
