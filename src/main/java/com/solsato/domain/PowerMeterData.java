package com.solsato.domain;

/**
 * Every field is a boxed type or String and stays null until set; callers unboxing kwh, usedKwh or
 * watt must check for null first. createTime is text, not a Date.
 */
public class PowerMeterData {
	private Long id;
	private Float kwh;
	private Float usedKwh;
	private String createTime;
	private Long deviceId;
	private Long watt;
	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		return createTime;
	}
	/**
	 * @return the deviceId
	 */
	public Long getDeviceId() {
		return deviceId;
	}
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @return the kwh
	 */
	public Float getKwh() {
		return kwh;
	}
	/**
	 * @return the usedKwh
	 */
	public Float getUsedKwh() {
		return usedKwh;
	}
	public Long getWatt() {
		return watt;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(Long deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @param kwh the kwh to set
	 */
	public void setKwh(Float kwh) {
		this.kwh = kwh;
	}
	/**
	 * @param usedKwh the usedKwh to set
	 */
	public void setUsedKwh(Float usedKwh) {
		this.usedKwh = usedKwh;
	}
	public void setWatt(Long watt) {
		this.watt = watt;
	}
	
	
	
}
