/*
 * Empty event type; posting it is the whole message.
 */
package com.solsato.event;

public class UpdateRoomUIEvent {
}
