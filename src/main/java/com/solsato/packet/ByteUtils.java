/*
 * Converts between ints and little-endian byte arrays for the packet header; byte i carries bits
 * 8i to 8i+7.
 */
package com.solsato.packet;

public class ByteUtils {
	public static int bytesToInt(byte[] b) {
		// 由于byte转int时高24位会因要保持负值而多出一些值，这些值要去掉
		// 例如-59的二进制为11000101，移位后补码则为11111111 11111111 11111111 11000101
		// 因此需要通过0xff这个高位值将其去掉才为我们要的值11000101（前面的七个1去掉）
		int re = 0;
		for (int i = 0; i < b.length; i++) {
			// For example {0x34, 0x12} gives 0x34 + (0x12 << 8) = 4660.
			re += (b[i] & 0xff) << (i * 8);
		}
		return re;
	}

	public static byte[] intToBytes(int value, int length) {
		byte b[] = new byte[length];
		// Writes at most the four low bytes, and longer arrays keep zeros above them; 120 with
		// length 8 gives {120,0,0,0,0,0,0,0}.
		for (int i = 0; i < 4 && i < length; i++) {
			b[i] = (byte) (value >> i * 8 & 0xff);
		}
		return b;
	}
	public static byte[] longToBytes(long value, int length) {
		byte b[] = new byte[length];
		for (int i = 0; i < 4 && i < length; i++) {
			b[i] = (byte) (value >> i * 8 & 0xff);
		}
		return b;
	}

}
