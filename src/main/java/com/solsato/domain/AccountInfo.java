/*
 * Plain mutable holder for one linked account: relationship id, user id, mobile, status,
 * relationship, description, and creation and last-login times, all kept as strings with no
 * parsing or checks.
 */
package com.solsato.domain;

public class AccountInfo {
	private String relationshipID;
	private String userID;
	private String mobile;
	/**
	 * Times are kept as text with no format enforced, so callers parse them themselves.
	 */
	private String createTime;
	/**
	 * status is a free string; no value is checked here.
	 */
	private String status;
	private String relationship;
	private String desc;
	private String lastLoginTime;

	public String getRelationshipID() {
		return relationshipID;
	}

	public void setRelationshipID(String relationshipID) {
		this.relationshipID = relationshipID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRelationship() {
		return relationship;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
}
