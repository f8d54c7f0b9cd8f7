/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.solsato.smarthome.dialogfragment;

class DialogPlaceholder {
}
