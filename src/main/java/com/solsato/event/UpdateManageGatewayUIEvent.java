/*
 * Field-less event; its type alone is the signal.
 */
package com.solsato.event;

public class UpdateManageGatewayUIEvent {
}
