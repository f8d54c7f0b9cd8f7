package com.solsato.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the derived one changes with the fields; altering them
 * breaks reading instances serialized before.
 */
@SuppressWarnings("serial")
public class EnviromentLog implements Serializable {
	private Long id;
	private Long deviceId;
	private Long propertyId;
	private String paramName;
	private Float paramValue;
	private String roomName;
	private String deviceName;
	private Date createTime;
	/**
	 * index is a primitive and defaults to 0; every other field stays null until set, so callers
	 * that unbox paramValue or the ids must handle null.
	 */
	private int index;

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @return the deviceId
	 */
	public Long getDeviceId() {
		return deviceId;
	}

	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * @return the paramName
	 */
	public String getParamName() {
		return paramName;
	}

	/**
	 * @return the paramValue
	 */
	public Float getParamValue() {
		return paramValue;
	}

	/**
	 * @return the propertyId
	 */
	public Long getPropertyId() {
		return propertyId;
	}

	/**
	 * @return the roomName
	 */
	public String getRoomName() {
		return roomName;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		// Stores the caller's Date reference; mutating that Date later changes this entry.
		this.createTime = createTime;
	}

	/**
	 * @param deviceId
	 *            the deviceId to set
	 */
	public void setDeviceId(Long deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * @param paramName
	 *            the paramName to set
	 */
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	/**
	 * @param paramValue
	 *            the paramValue to set
	 */
	public void setParamValue(Float paramValue) {
		this.paramValue = paramValue;
	}

	/**
	 * @param propertyId
	 *            the propertyId to set
	 */
	public void setPropertyId(Long propertyId) {
		this.propertyId = propertyId;
	}

	/**
	 * @param roomName
	 *            the roomName to set
	 */
	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}
	
	
}
