/*
 * Fetches alarm log records in two ways. Over HTTP, fetchAlarmLogPage posts an empty body to the
 * remote host, URL-decodes the reply and parses it as XML with AlarmLogHandler. Over the socket
 * protocol, onResponse parses the packet content with the same handler and stores the outcome with
 * setResult. fetchAlarmLog only queues an AlarmLogTask, which builds the query and calls
 * fetchAlarmLogPage.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.packet.PacketDecoder;
import com.solsato.parser.AlarmLogHandler;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;
import com.solsato.net.XmlParser;
import com.solsato.util.text.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class AlarmLogService extends BaseSocketService {

	/**
	 * 获取报警记录
	 */
	public static void fetchAlarmLog(SWRequestData requestData, String logUrl,
			ResultCallback callback) {
		ThreadsPool.executorService.submit(new AlarmLogTask(requestData, callback));
	}

	/**
	 * logUrl is a path plus query appended to the remote host and port; the result starts as a
	 * failure so the IOException branch has an object to update.
	 */
	static Result fetchAlarmLogPage(SWRequestData data, String logUrl) {
		Result result = new Result(false, "失败", "9999");

		String urlStr = "http://" + data.getRemoteIpPort() + logUrl;
		LogUtils.logError("AlarmLogService", "远程获取安防日志地址： " + urlStr);
		try {
			result = HttpClient.doPost(urlStr, "".getBytes(), true);
			if (!result.isSuccess()) {
				result.setMessage("网链接失败");
				return result;// 网络连接失败;
			}
			// A successful HttpClient result is expected to be a ByteResult, as this cast
			// requires.
			ByteResult bytes = (ByteResult) result;
			byte[] datasBytes = bytes.getBytes();
			// The bytes are decoded with the platform default charset before being URL-decoded as
			// UTF-8.
			String str = new String(datasBytes);
			try {
				str = URLDecoder.decode(str, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			AlarmLogHandler handler = new AlarmLogHandler();
			boolean parseOk = XmlParser.parseString(str, handler);
			result.setSuccess(parseOk);
			// On success the HTTP result is replaced by an ObjectResult, so callers read the
			// record list from that object rather than the raw bytes.
			if (parseOk) {
				result = new ObjectResult(true, "成功", "0000", handler.getRecords());
			} else {
				result.setMessage("读取xml失败");
				result.setCode("9999");
				result = null;
			}
		} catch (IOException e) {
			result.setSuccess(false);
			result.setMessage("网络故障,暂时连接不上");
			result.setCode("9999");
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onResponse(PacketDecoder packet) {
		super.onResponse(packet);
		String content = packet.getContent();
		// Blank content gives a failure result; content that does not parse sets no result here.
		if (StringUtils.isBlank(content)) {
			setResult(new Result(false, "失败"));
		} else {
			AlarmLogHandler handler = new AlarmLogHandler();
			if (XmlParser.parseString(content, handler)) {
				Result result = new ObjectResult(true, "成功", "0000", handler.getRecords());
				setResult(result);
			}
		}
	}
}
