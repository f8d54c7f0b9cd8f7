/*
 * Two-callback interface through which an implementer is told of a start and of a stop.
 */
package com.solsato.smarthome.util;

public interface Listener{
	 public void onStart();
	 public void onStop();
}
