/*
 * Reads up to a declared number of bytes from a stream, stopping early at the end of the stream.
 */
package com.solsato.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

	/**
	 * 从指定的输入流中读取字节数组
	 *
	 * @param is {@link InputStream} 输入流
	 * @param contentLength 消息长度
	 * @return {@code <code>byte[]</code>} 字节数组
	 * @throws IOException 输入输出异常
	 */
	public static byte[] readBytes(InputStream is, int contentLength)
			throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		// Lengths outside 0 to 1 MiB return null instead of allocating a buffer.
		if (contentLength < 0 || contentLength > 1024 * 1024) {
			return null;
		}

		byte[] buffer = new byte[contentLength];
		int len = is.read(buffer);

		// 流已结束时返回未填充的缓冲区
		if (len == -1) {
			return buffer;
		}

		byteArrayOutputStream.write(buffer, 0, len);
		int readSize = len;

		// Each pass asks only for the bytes still missing. For example, with length 10 and 4 bytes
		// read first, the next read requests 6; a short stream yields fewer than contentLength
		// bytes.
		while (len != -1 && readSize < contentLength) {
			buffer = new byte[contentLength - readSize];
			len = is.read(buffer);
			if (len == -1) {
				break;
			}
			byteArrayOutputStream.write(buffer, 0, len);
			readSize += len;
		}

		byteArrayOutputStream.close();

		return byteArrayOutputStream.toByteArray();
	}
}
