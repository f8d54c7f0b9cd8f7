/*
 * Carries an app version's code and file URL as strings, with plain accessors and no parsing or
 * validation of either value.
 */
package com.solsato.domain;

/**
 * APP 版本信息
 */
public class AppVersion {

	private String fileUrl;
	private String versionCode;

	public String getFileUrl() {
		return fileUrl;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

}
