/*
 * Holds one alarm record as four plain strings: when it was created, the device, its category and
 * the room. Each field has a getter and setter with no checks, so any of them may be null.
 */
package com.solsato.domain;

/**
 * 报警对象
 */
public class AlarmLog {
	private String createTime;
	private String devicesName;
	private String categoryName;
	private String roomName;

	public String getCategoryName() {
		return categoryName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDevicesName() {
		return devicesName;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDevicesName(String devicesName) {
		this.devicesName = devicesName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

}
