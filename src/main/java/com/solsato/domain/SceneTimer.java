/*
 * Holds one timed run of a scene: the scene and timer ids, a time string, an on flag, a room name,
 * and a comma-separated weekday flag string that getRepeat turns into a list of Chinese day names.
 * Equality rests only on timerID.
 */
package com.solsato.domain;

import android.text.TextUtils;

public class SceneTimer {
	@Override
	public boolean equals(final Object o) {
		// A timer whose timerID is null is equal to nothing, and two timers with the same non-null
		// timerID are equal.
		if (o == null || !(o instanceof SceneTimer)) {
			return false;
		}
		final SceneTimer s = (SceneTimer) o;
		if(timerID!=null){
			if (timerID.equals(s.timerID)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	private String sceneID;

	private String time;

	private String frequencyFlag;
	private String timerID;
	private boolean isON;
	private String roomName;

	public String getFrequencyFlag() {
		return this.frequencyFlag;
	}
	/**
	 * Needs at least seven comma-separated fields, where index 0 is Sunday and indexes 1 to 6 are
	 * Monday to Saturday. Days are listed Monday first and Sunday last, so "0,1,0,1,0,0,1" gives
	 * 周一,周三,周六. Seven 1s give 每天 and seven 0s give 一律不. A null string or one with no comma gives
	 * the error text.
	 */
	public String getRepeat() {
		String algin = "";
		if (this.frequencyFlag !=null &&  this.frequencyFlag.contains(",")) {
			String[] temp = this.frequencyFlag.split(",");
			if (temp[1].equals("1")) {
				algin += "周一";
			}if (temp[2].equals("1")) {
				if (TextUtils.isEmpty(algin)) {
					algin += "周二";
				} else {
					algin += ",周二";
				}
			}if (temp[3].equals("1")) {
				if (TextUtils.isEmpty(algin)) {
					algin += "周三";
				} else {
					algin += ",周三";
				}
			}if (temp[4].equals("1")) {
				if (TextUtils.isEmpty(algin)) {
					algin += "周四";
				} else {
					algin += ",周四";
				}
			}if (temp[5].equals("1")) {
				if (TextUtils.isEmpty(algin)) {
					algin += "周五";
				} else {
					algin += ",周五";
				}
			}if (temp[6].equals("1")) {
				if (TextUtils.isEmpty(algin)) {
					algin += "周六";
				} else {
					algin += ",周六";
				}
			}if (temp[0].equals("1")) {
				if (TextUtils.isEmpty(algin)) {
					algin += "周日";
				} else {
					algin += ",周日";
				}
			}
			// Runs after the list is built and replaces it, so a full week shows one word instead
			// of seven days.
			if (temp[0].equals("1") && temp[1].equals("1") && temp[2].equals("1") && temp[3].equals("1") && temp[4].equals("1") && temp[5].equals("1") && temp[6].equals("1")) {
				//daily
				algin = "每天";
			}
			if (temp[0].equals("0") && temp[1].equals("0") && temp[2].equals("0") && temp[3].equals("0") && temp[4].equals("0") && temp[5].equals("0") && temp[6].equals("0")) {
				algin = "一律不";
			}
			return algin;
		}
		return "重复周期数据有误";
	}
	public String getRoomName() {
		return this.roomName;
	}  
	public String getSceneID() {
		return this.sceneID;
	}
	public String getTime() {
		return this.time;
	}
	public String getTimerID() {
		return this.timerID;
	}

	public boolean isON() {
		return this.isON;
	}
	

	/**
	 * set frequencyFlag
	 */
	public void setFrequencyFlag(final String frequencyFlag) {
		this.frequencyFlag = frequencyFlag;
	}

	public void setIsON(final boolean isON) {
		this.isON = isON;
	}

	public void setRoomName(final String roomName) {
		this.roomName = roomName;
	}
	public void setSceneID(final String sceneID) {
		this.sceneID = sceneID;
	}

	public void setTime(final String time) {
		this.time = time;
	}

	public void setTimerID(final String timerID) {
		this.timerID = timerID;
	}
	
}
