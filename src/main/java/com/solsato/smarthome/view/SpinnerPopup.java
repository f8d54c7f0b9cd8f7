/*
 * Dropdown window for MySpinner: it lists the spinner's items through SpinnerPopupAdapter and
 * handles taps with SpinnerItemClickListener.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solsato.smarthome.R;

class SpinnerPopup extends PopupWindow {
	final MySpinner spinner;
	LayoutInflater inflater = null;
	private ListView listView = null;
	private SpinnerPopupAdapter adapter = null;
	
	public SpinnerPopup(MySpinner tmpSpinner, Context context) {
		super(context);
		this.spinner = tmpSpinner;
		this.inflater = LayoutInflater.from(context);
		adapter = new SpinnerPopupAdapter(this);
		View view = inflater.inflate(R.layout.spinner_popup_layout, null);
		listView = (ListView) view.findViewById(R.id.popup_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SpinnerItemClickListener(this));
		// Takes the spinner's layout-params width, so the list is as wide as the spinner was
		// declared.
		this.setWidth(spinner.getLayoutParams().width);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// The fully transparent background is set alongside focusable and outside-touchable, which
		// PopupWindow needs for touches outside to dismiss it.
		this.setBackgroundDrawable(new ColorDrawable(0x000));
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(view);
	}
	
	@Override
	public void showAsDropDown(View anchor) {
		// Calls the three-argument overload with zero offsets, so there is no recursion, and
		// update applies the current settings.
		showAsDropDown(anchor, 0, 0);
		this.update();
	}

}
