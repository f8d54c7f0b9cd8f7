/*
 * Handles a tap on a dropdown row. It copies the row's label text into the spinner, then forwards
 * the click to the spinner's item-selected listener if one is set, so that listener already sees
 * the new text. Finally it closes the popup.
 */
package com.solsato.smarthome.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solsato.smarthome.R;

class SpinnerItemClickListener implements AdapterView.OnItemClickListener{
	final SpinnerPopup popup;
	SpinnerItemClickListener(SpinnerPopup popup) {
		super();
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String text = ((TextView) view.findViewById(R.id.spinner_panel_label)).getText().toString();
		popup.spinner.setText(text);
		if (popup.spinner.itemSelectedListener != null){
			popup.spinner.itemSelectedListener.onItemSelected(parent, view, position, id);
		}
		popup.dismiss();
	}

}
