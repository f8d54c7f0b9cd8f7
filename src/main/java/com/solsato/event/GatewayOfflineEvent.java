/*
 * Empty event type; its class alone is the message to subscribers.
 */
package com.solsato.event;

public class GatewayOfflineEvent {
}
