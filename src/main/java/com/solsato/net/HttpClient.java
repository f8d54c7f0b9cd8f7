/*
 * Performs blocking HTTP GET and POST requests with HttpURLConnection and wraps the outcome in a
 * ByteResult. A 200 response yields success, and when waitForResult is true the body is read fully
 * into the result's bytes. Any other status yields a failure result with the network error code.
 * Streams and the connection are closed in finally, and I/O errors propagate to the caller as
 * IOException.
 */
package com.solsato.net;

import com.solsato.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * {@link HttpClient}
 * 
 * <p>
 * (支持GET/POST方法，支持返回任意数据的HTTP请求)
 */
public final class HttpClient {
	private static String TAG = "HttpClientHelper";

	public static Result doGet(String url, boolean waitForResult)
			throws IOException {
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		ByteResult res = null;

		try {
			URL restURL = new URL(url);

			conn = (HttpURLConnection) restURL.openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Content-type", "text/html");
			// Connection is set twice; setRequestProperty replaces the earlier value, so
			// Keep-Alive is the one sent.
			conn.setRequestProperty("Connection", "close");
			conn.setRequestProperty("Connection", "Keep-Alive");

			conn.setDoInput(true);
			conn.setUseCaches(true);
			conn.setConnectTimeout(10000);
			conn.connect();

			// Success is assumed here and replaced below when the status is not 200; with
			// waitForResult false, a 200 result has null bytes.
			res = new ByteResult(true, "成功");

			// 发送成功
			if (conn.getResponseCode() == 200) {
				if (waitForResult) {
					in = conn.getInputStream();
					byte[] b = new byte[1024];
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					int c;
					// Copies in 1024-byte chunks until read returns -1; the body is also stored as
					// text in detail, decoded with the platform charset.
					while ((c = in.read(b)) != -1) {
						bos.write(b, 0, c);
					}
					bos.close();
					res.setBytes(bos.toByteArray());
					res.setDetail(bos.toString());

					LogUtils.logError(TAG,"HTTP GET返回内容："+new String(bos.toByteArray()));
				}
			} else {
				res = new ByteResult(false, "失败");
			}
		} finally {
			IoUtils.close(in);
			IoUtils.close(out);
			if (conn != null) {
				conn.disconnect();
			}
		}

		return res;
	}

	public static Result doPost(String url, byte[] data, boolean waitForResult)
			throws IOException {
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		ByteResult res = null;

		try {
			URL restURL = new URL(url);

			conn = (HttpURLConnection) restURL.openConnection();
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-type", "text/html");
			conn.setRequestProperty("Connection", "close");
			// Content-Length comes from data.length, so a null data array throws
			// NullPointerException before connecting.
			conn.setRequestProperty("Content-Length", String.valueOf(data.length));
			conn.setRequestProperty("Connection", "Keep-Alive");

			conn.setDoOutput(true);
			conn.setDoInput(true);

			conn.setUseCaches(true);
			conn.setConnectTimeout(120000);
			conn.connect();
			out = conn.getOutputStream();

			out.write(data);

			out.flush();
			out.close();

			res = new ByteResult(true, "成功");

			// 发送成功
			if (conn.getResponseCode() == 200) {
				if (waitForResult) {
					in = conn.getInputStream();
					byte[] b = new byte[1024];
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					int c;
					while ((c = in.read(b)) != -1) {
						bos.write(b, 0, c);
					}
					bos.close();
					res.setBytes(bos.toByteArray());
				}
			} else {
				res = new ByteResult(false, "失败");
			}

		} finally {
			IoUtils.close(in);
			IoUtils.close(out);
			if (conn != null) {
				conn.disconnect();
			}
		}

		return res;
	}

}
