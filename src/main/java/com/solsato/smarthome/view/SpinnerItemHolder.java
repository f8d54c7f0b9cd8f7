/*
 * SpinnerPopupAdapter stores this as the row view's tag and reads it back when a row is reused.
 */
package com.solsato.smarthome.view;

import android.widget.TextView;

/**
 * 下拉列表项的控件holder，列表项复用时使用
 */
final class SpinnerItemHolder {
	TextView label;
	final SpinnerPopup popup;

	SpinnerItemHolder(SpinnerPopup popup) {
		super();
		this.popup = popup;
	}
}
