/*
 * A Result that also carries a raw response body as a byte array, which HttpClient sets after
 * construction.
 */
package com.solsato.net;

/**
 * 字节数组返回类
 */
public final class ByteResult extends Result {

	byte[] bytes;

	public ByteResult(boolean success, String message) {
		super(success, message);
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}

}
