/*
 * Field-less event; posting it is the whole message.
 */
package com.solsato.event;

public class UpdateHomeSceneUIEvent {
}
