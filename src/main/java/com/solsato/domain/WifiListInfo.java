/*
 * Groups the lists filled from one parsed response: Wi-Fi entries, audio devices, sources and
 * infos, and two device-type lists. Each list starts empty, so the add methods can be called
 * without first calling a setter. Getters return the held list itself, so changes a caller makes
 * to it show up here.
 */
package com.solsato.domain;

import com.madrobot.di.a.a.b;
import com.madrobot.di.a.a.c;
import com.madrobot.di.xml.ElementName;
import com.madrobot.di.xml.ItemType;

import java.util.ArrayList;
import java.util.List;

public class WifiListInfo {

	/**
	 * ElementName gives the element name for each entry and ItemType gives the class each entry is
	 * read into.
	 */
	@ElementName("wifi")
	@ItemType(WifiInfo.class)
	private List<WifiInfo> wifiList = new ArrayList<WifiInfo>();

	@ElementName("MusDevice")
	@ItemType(AudioDevice.class)
	private List<AudioDevice> audioDevices = new ArrayList<AudioDevice>();

	@ElementName("Source")
	@ItemType(AudioSource.class)
	private List<AudioSource> audioSources = new ArrayList<AudioSource>();

	@ElementName("Mus")
	@ItemType(AudioInfo.class)
	private List<AudioInfo> audioInfos = new ArrayList<AudioInfo>();

	@b(a= DeviceType.class)
	@c(a="deviceTypes")
	private List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
	
	/**
	 * Has no setter, so it can be grown only through addOtherTypes or by changing the list that
	 * getOtherTypes returns.
	 */
	@b(a= DeviceType.class)
	@c(a="otherTypes")
	private List<DeviceType> otherTypes = new ArrayList<DeviceType>();

	public void addAudioDevices(AudioDevice audioDevice) {
		audioDevices.add(audioDevice);
	}
	
	public void addAudioInfos(AudioInfo audioInfo) {
		audioInfos.add(audioInfo);
	}
	

	public void addAudioSources(AudioSource audioSource) {
		audioSources.add(audioSource);
	}
	
	/**
	 * Appends without checking for duplicates, so adding the same DeviceType twice stores it
	 * twice.
	 */
	public void addDeviceTypes(DeviceType deviceType){
		this.deviceTypes.add(deviceType);
	}
	
	
	public void addOtherTypes(DeviceType deviceType){
		this.otherTypes.add(deviceType);
	}
	
	/**
	 * add wifi object in list
	 * @param wifiInfo
	 */
	public void addWifiList(final WifiInfo wifiInfo) {
		this.wifiList.add(wifiInfo);
	}

	public List<AudioDevice> getAudioDevices() {
		return audioDevices;
	}

	public List<AudioInfo> getAudioInfos() {
		return audioInfos;
	}
	
	public List<AudioSource> getAudioSources() {
		return audioSources;
	}


	public List<DeviceType> getDeviceTypes() {
		return deviceTypes;
	}
	public List<DeviceType> getOtherTypes() {
		return otherTypes;
	}
	public List<WifiInfo> getWifiList() {
		return this.wifiList;
	}
	/**
	 * Setters replace the list reference rather than copying entries. A null argument is stored as
	 * is, and the matching add method then throws NullPointerException.
	 */
	public void setAudioDevices(List<AudioDevice> audioDevices) {
		this.audioDevices = audioDevices;
	}

	public void setAudioInfos(List<AudioInfo> audioInfos) {
		this.audioInfos = audioInfos;
	}

	public void setAudioSources(List<AudioSource> audioSources) {
		this.audioSources = audioSources;
	}
	
	public void setDeviceTypes(List<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public void setWifiList(final List<WifiInfo> wifiList) {
		this.wifiList = wifiList;
	}
}
