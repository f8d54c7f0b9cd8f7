package com.solsato.smarthome.linkage;

import android.widget.TextView;

/**
 * Holds the title label of a LinkageAdapter header row, kept as the view's tag.
 */
class TitleViewHolder {
	final LinkageAdapter adapter;

	TextView title;

	TitleViewHolder(LinkageAdapter adapter) {
		this.adapter = adapter;
	}
}
