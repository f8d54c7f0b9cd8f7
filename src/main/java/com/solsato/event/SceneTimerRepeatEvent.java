/*
 * Carries an int array of checked entries, shared rather than copied.
 */
package com.solsato.event;

public class SceneTimerRepeatEvent {
	private int[] checked;

	public SceneTimerRepeatEvent(int[] checked) {
		this.checked = checked;
	}

	public int[] getChecked() {
		return checked;
	}
}
