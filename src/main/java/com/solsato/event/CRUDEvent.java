/*
 * Carries either an integer result or a result string with a delay; each constructor leaves the
 * other fields at 0 or null.
 */
package com.solsato.event;

public class CRUDEvent {
	private int result;
	private String resultString;
	private long delay;

	public CRUDEvent(int result) {
		this.result = result;
	}

	public CRUDEvent(String resultString, long delay) {
		this.resultString = resultString;
		this.delay = delay;
	}

	public int getResult() {
		return result;
	}

	public String getResultString() {
		return resultString;
	}

	public long getDelay() {
		return delay;
	}
}
