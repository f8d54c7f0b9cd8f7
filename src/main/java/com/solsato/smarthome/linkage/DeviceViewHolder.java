/*
 * Caches the name label of a device row, kept as the row view's tag.
 */
package com.solsato.smarthome.linkage;

import android.widget.TextView;

class DeviceViewHolder {
	final LinkageAdapter adapter;

	TextView name;

	DeviceViewHolder(LinkageAdapter adapter) {
		this.adapter = adapter;
	}
}
