/*
 * Empty event type; subscribers react to its class alone.
 */
package com.solsato.event;

public class UpdateDCRUIEvent {
}
