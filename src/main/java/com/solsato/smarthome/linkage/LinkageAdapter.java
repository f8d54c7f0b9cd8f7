/*
 * Presents a list of LinkageSection objects as one flat ListView list, where the first item of
 * each section is a String header and the rest are BaseDevice rows. Positions are mapped by
 * walking the sections and subtracting each section's count. getItemViewType marks headers as type
 * 0 and isEnabled turns that into unclickable rows, while getView picks a layout and holder class
 * by the same type.
 */
package com.solsato.smarthome.linkage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.domain.BaseDevice;
import com.solsato.smarthome.R;

import java.util.List;

public class LinkageAdapter extends BaseAdapter {

	private List<LinkageSection> sections;
	private LayoutInflater inflater;

	public LinkageAdapter(Context context, List<LinkageSection> sections) {
		this.sections = sections;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Headers (type 0) report disabled so the ListView delivers no clicks for them.
	 */
	@Override
	public boolean isEnabled(int position) {
		int viewType = getItemViewType(position);
		if (viewType == 0)
			return false;
		else
			return true;
	}

	/**
	 * Returning false makes the ListView ask isEnabled for each position.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		int result = 0;
		if (sections != null) {
			for (LinkageSection section : this.sections) {
				result += section.getCount();
			}
		}

		return result;
	}

	/**
	 * With sections counting 3 and 2 items, position 4 fails index < 3 in the first section, sets
	 * last to 3, and returns item 1 of the second section.
	 */
	@Override
	public Object getItem(int position) {
		// out of index
		if (this.sections == null || position < 0 || position > getCount())
			return null;

		int last = 0;
		for (LinkageSection section : this.sections) {
			int count = section.getCount();
			int index = position - last;

			if (index < count) {
				// index is in section
				return section.getItem(index);
			}
			else {
				last += count;
			}
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A position is a header exactly when it equals the summed counts of the sections before some
	 * section; with counts 3 and 2, positions 0 and 3 are headers.
	 */
	@Override
	public int getItemViewType(int position) {
		// out of index
		if (this.sections == null || position < 0 || position > getCount())
			return 1;

		int last = 0;
		for (LinkageSection section : this.sections) {
			int count = section.getCount();
			int index = position - last;

			if (index == 0) {
				// index is header
				return 0;
			}
			else {
				last += count;
			}
		}
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Relies on each header item being a String and each other item a BaseDevice; anything else
	 * fails on the casts below.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int viewtype = getItemViewType(position);

		// device view
		if (viewtype == 1) {
			DeviceViewHolder holder = null;

			// use cached view
			if (convertView != null && convertView.getTag() instanceof DeviceViewHolder) {
				holder = (DeviceViewHolder) convertView.getTag();
			}
			else {
				convertView = inflater.inflate(R.layout.linkage_condition_item, null);
				holder = new DeviceViewHolder(this);

				holder.name = (TextView) convertView.findViewById(R.id.linkage_master_device_item_name);
				convertView.setTag(holder);
			}

			BaseDevice bd = (BaseDevice) getItem(position);
			holder.name.setText(bd.getName());
		}
		// title view
		else {
			TitleViewHolder holder = null;
			if (convertView != null && convertView.getTag() instanceof TitleViewHolder) {
				holder = (TitleViewHolder) convertView.getTag();
			}
			else {
				convertView = inflater.inflate(R.layout.linkage_room_item, null);
				holder = new TitleViewHolder(this);
				holder.title = (TextView) convertView.findViewById(R.id.linkage_room_item_name);
				convertView.setTag(holder);
			}

			String title = (String) getItem(position);
			holder.title.setText(title);
		}

		return convertView;
	}
}
