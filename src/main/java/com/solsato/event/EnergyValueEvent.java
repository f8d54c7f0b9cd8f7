/*
 * Carries the alarm value text that EnergyAlarmService reads from the server.
 */
package com.solsato.event;

public class EnergyValueEvent {
	private String energyValue;

	public EnergyValueEvent(String energyValue) {
		this.energyValue = energyValue;
	}

	public String getEnergyValue() {
		return energyValue;
	}
}
