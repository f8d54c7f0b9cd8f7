package com.solsato.smarthome.linkage;

/**
 * Declares an empty package-private class with no members of its own.
 */
class SlavePlaceholder {
}
