/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solsato.smarthome.fragment;

class EmptyPlaceholder {
}
