/*
 * Feeds the spinner's items to the dropdown list. It reads popup.spinner.items on each call rather
 * than keeping a copy.
 */
package com.solsato.smarthome.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.smarthome.R;

final class SpinnerPopupAdapter extends BaseAdapter {
	final SpinnerPopup popup;
	SpinnerPopupAdapter(SpinnerPopup popup) {
		super();
		this.popup = popup;
	}

	@Override
	public int getCount() {
		// A null items list counts as empty, so the list shows no rows.
		return popup.spinner.items == null ? 0 : popup.spinner.items.size();
	}

	@Override
	public Object getItem(int position) {
		return popup.spinner.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpinnerItemHolder holder = null;
		// New rows are inflated once and tagged with a holder, and recycled rows reuse that
		// holder's label.
		if (null == convertView) {
			holder = new SpinnerItemHolder(popup);
			convertView = popup.inflater.inflate(R.layout.spinner_panel_exclusive, null);
			holder.label = (TextView) convertView.findViewById(R.id.spinner_panel_label);
			convertView.setTag(holder);
		} else {
			holder = (SpinnerItemHolder) convertView.getTag();
		}
		Object data = popup.spinner.items.get(position);
		// Integer items are shown with String.valueOf and every other item with toString.
		holder.label.setText((data != null && data instanceof Integer) ? String.valueOf(data) : data.toString());
		return convertView;
	}
}
