/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.solsato.smarthome.dialogfragment;

class EmptyPlaceholder {
}
