/*
 * Carries a result code, a data type and the Float values of one environment query, stored as
 * given.
 */
package com.solsato.event;

public class EnvironmentDataEvent {
	private int result;
	private int type;
	private Float[] data;

	public EnvironmentDataEvent(int result, int type, Float[] data) {
		this.result = result;
		this.type = type;
		this.data = data;
	}

	public int getResult() {
		return result;
	}

	public int getType() {
		return type;
	}

	public Float[] getData() {
		return data;
	}
}
