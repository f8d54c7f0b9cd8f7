/*
 * Pairs an integer type code with the Gateway it concerns; the event itself does not interpret the
 * code.
 */
package com.solsato.event;

import com.solsato.domain.Gateway;

public class ModifyDelGatewayEvent {
	private int type;
	private Gateway gateway;

	public ModifyDelGatewayEvent(int type, Gateway gateway) {
		this.type = type;
		this.gateway = gateway;
	}

	public int getType() {
		return type;
	}

	public Gateway getGateway() {
		return gateway;
	}
}
