/*
 * Numeric service ids for the packet header's service field; each constant keeps its id, and
 * serviceId() returns it.
 */
package com.solsato.service;

/**
 * Service ids carried in byte 9 of a packet header. The literal ids the code sends for the same
 * requests: 2 for the action requests, 4 for device operations, 33 for state pushes.
 */
public enum TypeOfServiceEmun {
	LocalLoginControl(1),
	RequestConfigInfoUpdate(2),
	WanUserLoginProxy(3),
	DeviceControl(4),
	RunScene(5),
	GetWanUserNumber(6),
	DeviceStatusUpdate(33);

	private final int serviceId;

	TypeOfServiceEmun(int serviceId) {
		this.serviceId = serviceId;
	}

	public int serviceId() {
		return serviceId;
	}
}
