/*
 * Declares a package-private holder class with no fields or methods.
 */
package com.solsato.smarthome.view;

class EmptyHolder {
	
}
