/*
 * Builds an outgoing packet: an 8-byte total length, a 1-byte type, a 1-byte version, 10 time
 * bytes and the body, with all header fields little-endian through ByteUtils. The constructor
 * fixes every part, and toBytes joins them in that order.
 */
package com.solsato.packet;

import java.io.ByteArrayOutputStream;

public class PacketEncoder {

	private byte[] lengthBytes;
	private byte[] typeBytes;
	private byte[] versionBytes;
	private byte[] timeBytes;
	private byte[] body;
	private int totalLength;

	public PacketEncoder(String body, int type, int version, long time) {
		// The string is encoded with the platform's default charset.
		this(body.getBytes(), type, version, time);
	}

	public PacketEncoder(byte[] body, int type, int version, long time) {
		// Allocated first so that its length, 8, counts in totalLength before the real length
		// bytes replace it.
		this.lengthBytes = new byte[8];
		// 拼装数据包
		typeBytes = ByteUtils.intToBytes(type, 1);
		versionBytes = ByteUtils.intToBytes(version, 1);
		timeBytes = ByteUtils.longToBytes(time, 10);

		// A 100-byte body gives 8 + 1 + 1 + 10 + 100 = 120, the size of the whole packet including
		// this header.
		totalLength = lengthBytes.length + typeBytes.length + versionBytes.length + timeBytes.length + body.length;
		lengthBytes = ByteUtils.intToBytes(totalLength, 8);

		this.body = body;
	}

	public byte[] toBytes() {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		try {
			outStream.write(lengthBytes);
			outStream.write(typeBytes);
			outStream.write(versionBytes);
			outStream.write(timeBytes);
			outStream.write(body);
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return outStream.toByteArray();
	}
}
