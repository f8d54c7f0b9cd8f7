/*
 * Empty event type; its class alone is the signal to subscribers.
 */
package com.solsato.event;

public class UpdateDevicesUIEvent {
}
