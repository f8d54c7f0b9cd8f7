/*
 * Splits one received packet using the header layout that PacketEncoder writes: 8 length bytes, 1
 * type byte, 1 version byte, 10 time bytes, then the body decoded as UTF-8. Each header field is
 * copied into its own array and read little-endian through ByteUtils. The constructor does all the
 * work, so the getters are ready as soon as the object exists.
 */
package com.solsato.packet;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class PacketDecoder {
	private int type;
	private int code;
	private int timestamp;
	private String content;

	private static int headerLength = 8;
	private static int typeLength = 1;
	private static int versionLength = 1;
	private static int timeLength = 10;

	/**
	 * The packet must hold at least the 20 header bytes; a shorter array fails with
	 * ArrayIndexOutOfBoundsException during the copies.
	 */
	public PacketDecoder(byte[] packet) {
		int start = 0;
		byte[] lengthBytes = new byte[headerLength];
		for (int i = 0; i < headerLength; i++) {
			lengthBytes[i] = packet[start + i];
		}
		start += headerLength;
		byte[] typeBytes = new byte[typeLength];
		for (int i = 0; i < typeLength; i++) {
			typeBytes[i] = packet[start + i];
		}
		start += typeLength;
		this.type = ByteUtils.bytesToInt(typeBytes);
		byte[] codeBytes = new byte[versionLength];
		for (int i = 0; i < versionLength; i++) {
			codeBytes[i] = packet[start + i];
		}
		start += versionLength;
		// The version byte is kept as code, and getCode returns it.
		this.code = ByteUtils.bytesToInt(codeBytes);
		byte[] timeBytes = new byte[timeLength];
		for (int i = 0; i < timeLength; i++) {
			timeBytes[i] = packet[start + i];
		}
		start += timeLength;
		this.timestamp = ByteUtils.bytesToInt(timeBytes);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Everything after offset 20 is body, so a 120-byte packet yields 100 content bytes.
		out.write(packet, start, packet.length - start);
		try {
			this.content = new String(out.toByteArray(), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public int getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}
}
