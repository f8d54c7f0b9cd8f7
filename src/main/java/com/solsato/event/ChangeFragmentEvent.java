/*
 * Carries a fragment to show, plus one optional Parcelable argument stored under argsName; the
 * event only holds these three values.
 */
package com.solsato.event;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

public class ChangeFragmentEvent {
	private Fragment fragment;
	private String argsName;
	private Parcelable args;

	public ChangeFragmentEvent(Fragment fragment, String argsName, Parcelable args) {
		this.fragment = fragment;
		this.argsName = argsName;
		this.args = args;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public String getArgsName() {
		return argsName;
	}

	public Parcelable getArgs() {
		return args;
	}
}
