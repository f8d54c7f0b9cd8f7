/*
 * Carries one integer result code to subscribers.
 */
package com.solsato.event;

public class UpdateBadDevUIEvent {
	private int result;

	public UpdateBadDevUIEvent(int result) {
		this.result = result;
	}

	public int getResult() {
		return result;
	}
}
