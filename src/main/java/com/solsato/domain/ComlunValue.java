/*
 * The no-argument constructor leaves the id at 0 and the value null, for code that fills both
 * through setters.
 */
package com.solsato.domain;

/**
 * One extended attribute of a device: a column id (cid) and its value.
 */
public class ComlunValue {
	private int comlunId;
	/**
	 * The value is always a string whatever the column holds, so callers convert it.
	 */
	private String comlunValue;

	public ComlunValue() {
	}

	public ComlunValue(int comlunId, String comlunValue) {
		this.comlunId = comlunId;
		this.comlunValue = comlunValue;
	}

	public int getComlunId() {
		return comlunId;
	}

	public void setComlunId(int comlunId) {
		this.comlunId = comlunId;
	}

	public String getComlunValue() {
		return comlunValue;
	}

	public void setComlunValue(String comlunValue) {
		this.comlunValue = comlunValue;
	}
}
