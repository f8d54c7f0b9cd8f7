/*
 * Carries a single completed-index value to subscribers.
 */
package com.solsato.event;

public class UpdateAddDevProgressEvent {
	private int completeIndex;

	public UpdateAddDevProgressEvent(int completeIndex) {
		this.completeIndex = completeIndex;
	}

	public int getCompleteIndex() {
		return completeIndex;
	}
}
