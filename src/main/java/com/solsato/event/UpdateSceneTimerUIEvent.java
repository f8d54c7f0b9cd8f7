/*
 * Field-less event; subscribers react to its class alone.
 */
package com.solsato.event;

public class UpdateSceneTimerUIEvent {
}
