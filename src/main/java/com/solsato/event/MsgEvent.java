/*
 * Carries a single message string to subscribers unchanged.
 */
package com.solsato.event;

public class MsgEvent {
	private String msg;

	public MsgEvent(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}
}
