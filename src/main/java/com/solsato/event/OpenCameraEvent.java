/*
 * Field-less event; subscribers react to its type alone.
 */
package com.solsato.event;

public class OpenCameraEvent {
}
