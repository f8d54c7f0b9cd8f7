/*
 * An empty public class with no members or behaviour.
 */
package com.solsato.smarthome.device;

public class PlaceholderBinder {
}
