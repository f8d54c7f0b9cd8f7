// Stand-in for the SEP2P camera SDK's byte helpers (com.utility, not served by any registry):
// little-endian ints and zero-terminated strings inside the SDK's message structs.
package com.utility;

import java.nio.charset.Charset;
import java.util.Arrays;

public class Convert {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static int byteArrayToInt_Little(byte[] data) {
        return byteArrayToInt_Little(data, 0);
    }

    public static int byteArrayToInt_Little(byte[] data, int pos) {
        return (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8 | (data[pos + 2] & 0xFF) << 16 | (data[pos + 3] & 0xFF) << 24;
    }

    public static void intToByteArray_Little(int value, byte[] data, int pos) {
        for (int i = 0; i < 4; i++) {
            data[pos + i] = (byte) (value >> (8 * i));
        }
    }

    /** The text of a fixed-size field, up to its first zero byte. */
    public static String byteArrayToString(byte[] data, int pos, int len) {
        int end = pos;
        while (end < pos + len && data[end] != 0) {
            end++;
        }
        return new String(data, pos, end - pos, UTF8);
    }

    /** Writes the text into a fixed-size field, cut to leave room for the closing zero byte. */
    public static void stringToByteArray(String text, byte[] data, int pos, int len) {
        byte[] bytes = text.getBytes(UTF8);
        System.arraycopy(bytes, 0, data, pos, Math.min(bytes.length, len - 1));
    }

    public static byte[] intsToByteArray_Little(int... values) {
        byte[] data = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) {
            intToByteArray_Little(values[i], data, i * 4);
        }
        return data;
    }
}
