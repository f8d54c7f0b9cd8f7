/*
 * Session-wide state: the list of known properties and the one currently selected, session and
 * login details, the use mode, the remote address, and the device-type lists. The current property
 * defaults lazily to the first list entry. New properties are inserted at the front, so the most
 * recently added one is picked when nothing has been selected yet. Only some accessors are
 * synchronized on this object.
 */
package com.solsato.domain;

import com.solsato.domain.PropertyInfoEntity.Type;

import java.util.ArrayList;
import java.util.List;

public class SWRequestData {
	private PropertyInfoEntity currentPropertyInfoEntity;
	private List<PropertyInfoEntity> propertyInfoEntities = new ArrayList<PropertyInfoEntity>();
	private String sessionID;
	private String userName = "test";
	private String pwd = "test";
	public static final String remotePowerMeterUrl = "/outp/powerMeter!queryXml3.action";
	private Type useMode;
	/** 添加设备类型 */
	private List<DeviceType> addDeviceTypes;
	/** 除去添加 之外的类型 */
	private List<DeviceType> otherDeviceTypes;
	/** 所有类型 */
	private List<DeviceType> allDeviceTypes;

	private String remoteIpPort = "";
	String currentSource;
	String currentAudio;

	/**
	 * 在开头添加数据
	 * 
	 * @param propertyInfoEntity
	 */
	public void addPropertyInfoEntities(PropertyInfoEntity propertyInfoEntity) {
		// Inserting at index 0 shifts the existing entries back; if nothing is selected, the next
		// getCurrentPropertyInfoEntity call picks this entity.
		propertyInfoEntities.add(0, propertyInfoEntity);
	}

	public void clearPropertyList() {
		propertyInfoEntities.clear();
		// Also drops the selection, so the next getter call picks whatever entity is first after
		// new ones are added.
		currentPropertyInfoEntity = null;
	}

	public List<DeviceType> getAddDeviceTypes() {
		return addDeviceTypes;
	}

	public List<DeviceType> getAllDeviceTypes() {
		// Built once on the first call from addDeviceTypes followed by otherDeviceTypes, so both
		// must be set beforehand. The result is cached, and later calls to either setter do not
		// change it.
		if (allDeviceTypes == null) {
			allDeviceTypes = new ArrayList<DeviceType>();
			allDeviceTypes.addAll(addDeviceTypes);
			allDeviceTypes.addAll(otherDeviceTypes);
		}
		return allDeviceTypes;
	}

	public String getCurrentAudio() {
		return currentAudio;
	}

	/**
	 * 默认为第一个数据
	 */
	public synchronized PropertyInfoEntity getCurrentPropertyInfoEntity() {
		// Lazily selects index 0 and keeps that choice, so adding entities at the front afterwards
		// does not move the selection; it returns null while the list is empty.
		if (currentPropertyInfoEntity == null && propertyInfoEntities.size() > 0) {
			currentPropertyInfoEntity = propertyInfoEntities.get(0);
		}
		return currentPropertyInfoEntity;
	}

	public String getCurrentSource() {
		return currentSource;
	}

	public List<DeviceType> getOtherDeviceTypes() {
		return otherDeviceTypes;
	}

	public List<PropertyInfoEntity> getPropertyInfoEntities() {
		return propertyInfoEntities;
	}

	public String getPwd() {
		return pwd;
	}

	public String getRemoteIpPort() {
		return remoteIpPort;
	}

	public String getSessionID() {
		return sessionID;
	}

	public Type getUseMode() {
		// Falls back to LocalType and stores it, so an unset mode reads as LocalType until
		// setUseMode is called.
		if (useMode == null) {
			useMode = PropertyInfoEntity.Type.LocalType;
		}
		return useMode;
	}

	public String getUserName() {
		return userName;
	}

	public void setAddDeviceTypes(List<DeviceType> addDeviceTypes) {
		this.addDeviceTypes = addDeviceTypes;

	}

	public void setCurrentAudio(String currentAudio) {
		this.currentAudio = currentAudio;
	}

	public synchronized void setCurrentPropertyInfoEntity(
			PropertyInfoEntity currentPropertyInfoEntity) {
		this.currentPropertyInfoEntity = currentPropertyInfoEntity;
	}

	public void setCurrentSource(String currentSource) {
		this.currentSource = currentSource;
	}

	public void setOtherDeviceTypes(List<DeviceType> otherDeviceTypes) {
		this.otherDeviceTypes = otherDeviceTypes;

	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	/**
	 * Synchronized like the current-property accessors, so it shares their lock on this object.
	 */
	public synchronized void setRemoteIpPort(String IpPort) {
		this.remoteIpPort = IpPort;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public void setUseMode(Type useMode) {
		this.useMode = useMode;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
