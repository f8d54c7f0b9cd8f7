/*
 * Closes a Closeable or a Socket while skipping null and only printing any IOException, so callers
 * can close in finally blocks without a nested try.
 */
package com.solsato.net;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;

public class IoUtils {

	/**
	 * 关闭流，忽略空值和异常
	 */
	public static void close(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void closeQuietly(Closeable closeable) {
		close(closeable);
	}

	public static void closeQuietly(Socket socket) {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
