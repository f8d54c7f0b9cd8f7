package com.solsato.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogData {
	private Long id;
	private Long deviceId;
	private Date crt;
	private Long updateType;
	private List<LogComlun> logComluns;
	/**
	 * @return the crt
	 */
	public Date getCrt() {
		return crt;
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
	 * Creates and stores an empty list on first call when none is set, so this never returns null;
	 * additions to the returned list persist.
	 */
	public List<LogComlun> getLogComluns() {
		if(logComluns==null){
			logComluns = new ArrayList<LogComlun>();
		}
		return logComluns;
	}
	/**
	 * @return the updateType
	 */
	public Long getUpdateType() {
		return updateType;
	}
	/**
	 * @param crt the crt to set
	 */
	public void setCrt(Date crt) {
		this.crt = crt;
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
	 * null is allowed; the next getLogComluns call replaces it.
	 */
	public void setLogComluns(List<LogComlun> logComluns) {
		this.logComluns = logComluns;
	}
	/**
	 * @param updateType the updateType to set
	 */
	public void setUpdateType(Long updateType) {
		this.updateType = updateType;
	}
	
	
}
