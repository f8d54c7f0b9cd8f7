/*
 * Carries an upgrade's download url and version string, both fixed at construction.
 */
package com.solsato.event;

public class UpgradeSystem {
	private String url;
	private String version;

	public UpgradeSystem(String url, String version) {
		this.url = url;
		this.version = version;
	}

	public String getUrl() {
		return url;
	}

	public String getVersion() {
		return version;
	}
}
