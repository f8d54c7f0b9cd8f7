/*
 * Describes an audio device by network address, name, type and several state strings, and makes it
 * Parcelable so it can be passed between Android components. Parceling carries only the name:
 * writeToParcel writes that one string, and CREATOR builds a fresh object and sets just the name.
 * After a round trip, ip, mac, port and every other field come back null.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音频设备信息类
 */
public class AudioDevice implements Parcelable{
	/**
	 * Address, port and state values are all kept as strings; nothing here parses or checks their
	 * format.
	 */
	private String ip;

	private String mac;

	private String name;

	private String port;

	private String type;

	private String player;

	private String netState;

	private String dlna;

	private String linkDlna;

	private String linkCtrl;  //是否与控制器连接
	
	@Override
	public int describeContents() {
		return 0;
	}

    /**
     * Reads back the single string that writeToParcel wrote; any field added to the parcel must be
     * written and read in the same order on both sides.
     */
    public static final Creator<AudioDevice> CREATOR = new Creator<AudioDevice>() {
        @Override
        public AudioDevice createFromParcel(Parcel source) {
            AudioDevice audioDevice = new AudioDevice();
            audioDevice.setName(source.readString());
            return audioDevice;
        }

        @Override
        public AudioDevice[] newArray(int size) {
            return new AudioDevice[size];
        }
    };

	public String getDlna() {
		return dlna;
	}

	public String getIp() {
		return ip;
	}

	public String getLinkCtrl() {
		return linkCtrl;
	}

	public String getLinkDlna() {
		return linkDlna;
	}

	public String getMac() {
		return mac;
	}

	public String getName() {
		return name;
	}

	public String getNetState() {
		return netState;
	}

	public String getPlayer() {
		return player;
	}

	public String getPort() {
		return port;
	}

	public String getType() {
		return type;
	}

	public void setDlna(String dlna) {
		this.dlna = dlna;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLinkCtrl(String linkCtrl) {
		this.linkCtrl = linkCtrl;
	}

	public void setLinkDlna(String linkDlna) {
		this.linkDlna = linkDlna;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNetState(String netState) {
		this.netState = netState;
	}

	public void setPlayer(String player) {
		this.player = player;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
	}
}
