/*
 * Empty event type; its class alone is the signal.
 */
package com.solsato.event;

public class UpdateSceneUIEvent {
}
