/*
 * Holds one Wi-Fi entry; the ElementName annotations tie the fields to the wifiLevel and wifiName
 * elements.
 */
package com.solsato.domain;

import com.madrobot.di.xml.ElementName;

public class WifiInfo {
	@ElementName("wifiLevel")
	private int leve;
	
	@ElementName("wifiName")
	private String name;

	public int getLeve() {
		return this.leve;
	}

	public String getName() {
		return this.name;
	}

	public void setLeve(final int leve) {
		this.leve = leve;
	}

	public void setName(final String name) {
		this.name = name;
	}
}
