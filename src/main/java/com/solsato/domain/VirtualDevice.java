/*
 * CREATOR makes an empty instance and lets readFromParcel fill it, so the field order is kept in
 * one place, matched by writeToParcel.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device the gateway keeps without a radio of its own (camera, music module, lock...): its
 * address and URL are parcelled after the BaseDevice fields.
 */
public class VirtualDevice extends BaseDevice {

	public static final Parcelable.Creator<VirtualDevice> CREATOR = new Creator<VirtualDevice>() {

		@Override
		public VirtualDevice createFromParcel(Parcel source) {
			VirtualDevice device = new VirtualDevice();
			device.readFromParcel(source);
			return device;
		}

		@Override
		public VirtualDevice[] newArray(int size) {
			return new VirtualDevice[size];
		}

	};

	private String ip;
	private String url;

	@Override
	public VirtualDevice clone() {
		return (VirtualDevice) super.clone();
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		// Reads must follow the write order exactly: the base fields, then ip, then url; swapping
		// lines here or in writeToParcel would mix up the values.
		setIp(source.readString());
		setUrl(source.readString());
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		super.writeToParcel(dest, flag);
		// A null ip or url is written as a null string and read back as null.
		dest.writeString(ip);
		dest.writeString(url);
	}
}
