/*
 * Carries one flag; the no-argument constructor leaves it false.
 */
package com.solsato.event;

public class UpdateAudioUIEvent {
	private boolean flag;

	public UpdateAudioUIEvent() {
	}

	public UpdateAudioUIEvent(boolean flag) {
		this.flag = flag;
	}

	public boolean isFlag() {
		return flag;
	}
}
