/*
 * Keeps the icon, label, action button and progress bar of one linkage list row together with its
 * LinkageListFragment.
 */
package com.solsato.smarthome.linkage;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class LinkageListHolder {
	final LinkageListFragment fragment;

	ImageView icon;
	TextView label;
	ImageButton actionButton;
	ProgressBar progressBar;

	LinkageListHolder(LinkageListFragment fragment) {
		this.fragment = fragment;
	}
}
