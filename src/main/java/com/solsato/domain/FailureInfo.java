/*
 * Holds one failure record as five plain strings: the failure text, user address, handling status,
 * creation time and user phone. Each field has a getter and a setter with no checks or parsing, so
 * any value, including null, is stored and returned unchanged.
 */
package com.solsato.domain;

/**
 * 故障实体
 */
public class FailureInfo {
	
	private String failureInfo;
	private String userAddress;
	private String dealStatus;
	private String createTime;
	private String userPhone;
	
	public String getCreateTime() {
		return createTime;
	}
	public String getDealStatus() {
		return dealStatus;
	}
	public String getFailureInfo() {
		return failureInfo;
	}
	public String getUserAddress() {
		return userAddress;
	}
	public String getUserPhone() {
		return userPhone;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDealStatus(String dealStatus) {
		this.dealStatus = dealStatus;
	}
	public void setFailureInfo(String failureInfo) {
		this.failureInfo = failureInfo;
	}
	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	
	

}
