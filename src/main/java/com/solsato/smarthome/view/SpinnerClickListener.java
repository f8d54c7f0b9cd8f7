/*
 * Opens the spinner's dropdown on click. The popup is created on the first click and reused
 * afterwards, and a click while it is showing does nothing.
 */
package com.solsato.smarthome.view;

import android.view.View;

class SpinnerClickListener implements View.OnClickListener {
	final MySpinner spinner;

	SpinnerClickListener(MySpinner spinner) {
		super();
		this.spinner = spinner;
	}

	@Override
	public void onClick(View v) {
		if (null == spinner.popup) {
			spinner.popup = new SpinnerPopup(spinner, spinner.context);
		}
		if (!spinner.popup.isShowing()) {
			spinner.popup.showAsDropDown(spinner);
		}
	}

}
