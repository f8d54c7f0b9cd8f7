package com.solsato.smarthome.linkage;

import android.widget.TextView;

/**
 * Holds the title label of a SlaveDeviceAdapter header row, kept as the row's tag.
 */
class SlaveTitleViewHolder {
	final SlaveDeviceAdapter adapter;

	TextView title;

	SlaveTitleViewHolder(SlaveDeviceAdapter adapter) {
		this.adapter = adapter;
	}
}
