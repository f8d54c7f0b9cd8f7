/*
 * Holds a user's mobile, email and dpn as strings, each null until its setter is called.
 */
package com.solsato.domain;

public class UserInfo {
	private String mobile;
	private String email;
	private String dpn;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDpn() {
		return dpn;
	}

	public void setDpn(String dpn) {
		this.dpn = dpn;
	}
}
