/*
 * Extends BaseDevice with the live state reported for one device, namely status, curtain progress,
 * watts, battery level, air-conditioner modes, the lock, trigger and shake flags, and air-quality
 * readings, and makes it Parcelable so it can pass between Android components. writeToParcel
 * writes the base fields first and then this class's fields in a fixed order. readFromParcel,
 * reached through CREATOR, reads them back in the same order. Every field except serviceIdList
 * goes through the parcel.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SWLuupDevice extends BaseDevice {

	/**
	 * Builds an empty device with the no-argument constructor and fills it from the parcel, so
	 * that constructor must stay available and readFromParcel must consume exactly what
	 * writeToParcel wrote.
	 */
	public static final Parcelable.Creator<SWLuupDevice> CREATOR = new Creator<SWLuupDevice>() {

		@Override
		public SWLuupDevice createFromParcel(Parcel source) {
			SWLuupDevice device = new SWLuupDevice();
			device.readFromParcel(source);
			return device;

		}

		@Override
		public SWLuupDevice[] newArray(int size) {
			return new SWLuupDevice[size];
		}

	};

	/**
	 * Narrows the result of BaseDevice.clone() to this type; the cast succeeds only if the base
	 * clone returns an SWLuupDevice.
	 */
	@Override
	public SWLuupDevice clone() {
		return (SWLuupDevice) super.clone();
	}
	// 设备状态

	private String status;

	/**
	 * 0 tells Android the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	// 网关code
	private String gwCode;
	// 窗帘开合程度
	private int progress;
	private String watts;
	// 电池电量
	private int battryLevel;

	// 空调模式
	private String mode;

	private String fanmode;
	private String coolHot;
	private boolean isBadDevice;
	private boolean lock;
	private boolean trigger;
	private boolean shake;

	// ZigbeeSenSor
	private String pm25;
	private String co2;
	private String co;
	private String ch4;
	private String temp;
	private String humitidy;
	private String devicesName;

	/**
	 * Not written to or read from the parcel, so a device rebuilt through CREATOR has this field
	 * null.
	 */
	private List<String> serviceIdList;

	private int cid;

	public int getBattryLevel() {
		return battryLevel;
	}

	public String getCh4() {
		return ch4;
	}

	public int getCid() {
		return cid;
	}

	public String getCo() {
		return co;
	}

	public String getCo2() {
		return co2;
	}

	public String getCoolHot() {
		return coolHot;
	}

	public String getDevicesName() {
		return devicesName;
	}

	public String getFanmode() {
		return fanmode;
	}

	public String getGwCode() {
		return gwCode;
	}

	public String getHumitidy() {
		return humitidy;
	}

	public String getMode() {
		return mode;
	}

	public String getPm25() {
		return pm25;
	}

	public int getProgress() {
		return progress;
	}

	public List<String> getServiceIdList() {
		return serviceIdList;
	}

	public String getStatus() {
		return status;
	}

	public String getTemp() {
		return temp;
	}

	public String getWatts() {
		return watts;
	}

	public boolean isBadDevice() {
		return isBadDevice;
	}

	public boolean isLock() {
		return lock;
	}

	public boolean isShake() {
		return shake;
	}

	public boolean isTrigger() {
		return trigger;
	}

	/**
	 * The order here must mirror writeToParcel field for field. Inserting or moving one read
	 * shifts every later value; for example, reading cid before devicesName would misread the data
	 * that follows.
	 */
	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		setStatus(source.readString());
		setGwCode(source.readString());
		setProgress(source.readInt());
		setWatts(source.readString());
		setBattryLevel(source.readInt());
		setMode(source.readString());
		setFanmode(source.readString());
		setCoolHot(source.readString());
		// Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
		// as true.
		setIsBadDevice(source.readByte() != 0);
		setLock(source.readByte() != 0);
		setTrigger(source.readByte() != 0);
		setShake(source.readByte() != 0);
		setPm25(source.readString());
		setCo2(source.readString());
		setCo(source.readString());
		setCh4(source.readString());
		setTemp(source.readString());
		setHumitidy(source.readString());
		setDevicesName(source.readString());
		setCid(source.readInt());

	}

	public void setBattryLevel(int battryLevel) {
		this.battryLevel = battryLevel;
	}

	public void setCh4(String ch4) {
		this.ch4 = ch4;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public void setCo(String co) {
		this.co = co;
	}

	public void setCo2(String co2) {
		this.co2 = co2;
	}

	public void setCoolHot(String coolHot) {
		this.coolHot = coolHot;
	}

	public void setDevicesName(String devicesName) {
		this.devicesName = devicesName;
	}

	public void setFanmode(String fanmode) {
		this.fanmode = fanmode;
	}

	public void setGwCode(String gwCode) {
		this.gwCode = gwCode;
	}

	public void setHumitidy(String humitidy) {
		this.humitidy = humitidy;
	}

	public void setIsBadDevice(boolean isBadDevice) {
		this.isBadDevice = isBadDevice;
	}

	public void setLock(boolean lock) {
		this.lock = lock;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPm25(String pm25) {
		this.pm25 = pm25;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setServiceIdList(List<String> serviceIdList) {
		this.serviceIdList = serviceIdList;
	}

	public void setShake(boolean shake) {
		this.shake = shake;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setTemp(String temp) {
		this.temp = temp;
	}

	public void setTrigger(boolean trigger) {
		this.trigger = trigger;
	}

	public void setWatts(String watts) {
		this.watts = watts;
	}

	/**
	 * Writes the base fields first because readFromParcel also reads them first; a new field must
	 * go at the same position in both methods.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flag) {
		super.writeToParcel(dest, flag);
		dest.writeString(status);
		dest.writeString(gwCode);
		dest.writeInt(progress);
		dest.writeString(watts);
		dest.writeInt(battryLevel);
		dest.writeString(mode);
		dest.writeString(fanmode);
		dest.writeString(coolHot);
		dest.writeByte((byte) (isBadDevice ? 1 : 0));
		dest.writeByte((byte) (lock ? 1 : 0));
		dest.writeByte((byte) (trigger ? 1 : 0));
		dest.writeByte((byte) (shake ? 1 : 0));
		dest.writeString(pm25);
		dest.writeString(co2);
		dest.writeString(co);
		dest.writeString(ch4);
		dest.writeString(temp);
		dest.writeString(humitidy);
		dest.writeString(devicesName);
		dest.writeInt(cid);
	}
}
