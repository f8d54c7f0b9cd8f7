/*
 * Queries environment log records from the remote server on the thread pool and hands the listener
 * a Result. The URL carries the same timestamped auth fields as the other remote calls, plus each
 * caller parameter as data.key=value. A successful reply is URL-decoded and parsed by
 * EnvironmentLogParser, and its logs come back in an ObjectResult with code 0000.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;
import com.solsato.net.XmlParser;
import com.solsato.parser.EnvironmentLogParser;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * 查询环境（CO2、PM2.5）日志，结果为 EnviromentLog 列表
 */
public final class EnvironmentLogService {

	private static final String environmentLogPath = "/outp/environmentLog!queryXml.action?";

	public static void submitEnvironmentLogQuery(final SWRequestData requestData, final Map<String, String> params,
			final ResultCallback listener) {
		ThreadsPool.executorService.submit(new Runnable() {
			@Override
			public void run() {
				// The listener runs on the pool thread, so UI work must be posted back.
				listener.result(queryEnvironmentLog(requestData, params));
			}
		});
	}

	private static Result queryEnvironmentLog(SWRequestData requestData, Map<String, String> params) {
		String sy = String.valueOf(System.currentTimeMillis());
		StringBuffer sb = new StringBuffer("http://" + requestData.getRemoteIpPort() + environmentLogPath);
		sb.append("data.u=" + requestData.getUserName()).append("&data.pwd=" + Md5.md5(sy + requestData.getPwd()))
				.append("&data.sy=" + sy).append("&data.pid=" + requestData.getCurrentPropertyInfoEntity().getPropertyCode());
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// A params map of {type: co2} appends &data.type=co2; the map's iteration order
			// decides the order of the parameters.
			sb.append("&data." + entry.getKey() + "=" + entry.getValue());
		}
		LogUtils.logError("EnvironmentLogService", "请求环境数据URL：" + sb);
		// Starts as a failure so every path returns a Result; on an HTTP failure the result from
		// doGet is kept and only its message is replaced.
		Result result = new Result(false, "失败", "9999");
		try {
			result = HttpClient.doGet(sb.toString(), true);
			if (result.isSuccess()) {
				String xml = new String(((ByteResult) result).getBytes());
				try {
					xml = URLDecoder.decode(xml, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				EnvironmentLogParser parser = new EnvironmentLogParser();
				// When parseString returns false, the result gets code 9999 and a parse-failure
				// message.
				if (XmlParser.parseString(xml, parser)) {
					result = new ObjectResult(true, "成功", "0000", parser.getLogs());
				} else {
					result = new Result(false, "读取xml失败", "9999");
				}
			} else {
				result.setMessage("网链接失败");
			}
		} catch (IOException e) {
			// An IOException replaces any earlier result with a network-failure Result, code 9999.
			result = new Result(false, "网络故障,暂时连接不上", "9999");
			e.printStackTrace();
		}
		return result;
	}
}
