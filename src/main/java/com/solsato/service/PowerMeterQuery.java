/*
 * Fetches energy-meter data from the remote server over HTTP and returns it as a Result.
 * queryPowerMeterAsync calls queryPowerMeter, which builds a signed query string with
 * buildQueryString and buildPasswordToken and passes the URL to requestPowerData. That method GETs
 * the bytes, URL-decodes them as UTF-8, parses them with PowerMeterHandler and wraps the meters in
 * an ObjectResult. Every step runs on the caller's thread.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.parser.PowerMeterHandler;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;
import com.solsato.net.XmlParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * 查询电表信息
 * 
 */
public final class PowerMeterQuery {

	public static Result requestPowerData(SWRequestData requestData, String queryString) {
		
		// This default is used only when doGet throws, after the catch block overwrites its
		// fields; otherwise doGet's result replaces it.
		Result result = new Result(false, "失败", "9999");
		
		String url = "http://" + 
				requestData.getRemoteIpPort() + queryString;

		LogUtils.logError("PowerMeterService", "请求能耗数据URL：" + url);
		try {
			result = HttpClient.doGet(url, true);
			if (result.isSuccess()) {
				// A successful doGet result is cast to ByteResult so its body can be read.
				byte[] datas = ((ByteResult) result).getBytes();
				// xml是经过utf-8 URL编码的
				String originXml = new String(datas);
				String xml = originXml;
				try {
					// If UTF-8 decoding is unsupported, the undecoded text is parsed instead.
					xml = URLDecoder.decode(originXml, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				PowerMeterHandler pmh = new PowerMeterHandler();
				boolean success = XmlParser.parseString(xml, pmh);
				// On parse failure the same ByteResult is returned with success false and code
				// 9999; on success it is replaced by an ObjectResult holding the meters.
				result.setSuccess(success);
		           if (success) {
		            // 解析成功
		            	result = new ObjectResult(true, "成功", "0000", pmh.getMeters());
		           } else {
		            // 解析失败
		        	   result.setMessage("读取xml失败");
		        	   result.setCode("9999");
		           }
			}else{
				// An HTTP failure keeps doGet's own success flag and code; only the message
				// changes.
				result.setMessage("网链接失败");
			}
		} catch (IOException e) {
			result.setSuccess(false);
			result.setMessage("网络故障,暂时连接不上");
			result.setCode("9999");
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 请求电表数据，请勿在主线程中调用
	 * @return 电表数据 或者 请求失败
	 */
	private static Result queryPowerMeter(SWRequestData requestData, Map<String, String> data) {
		// 创建http请求字符串
		String queryString = buildQueryString(requestData, requestData.getCurrentPropertyInfoEntity(), data);
		return requestPowerData(requestData,"/outp/powerMeter!queryXml3.action?" + queryString);
	}

	/**
	 * 创建Http请求字符串
	 */
	private static String buildQueryString(SWRequestData requestData, PropertyInfoEntity deviceInfoEntity, Map data) {
		// The fixed fields always come first. Each optional key in data is appended only when
		// present, with its value cast to String.
		StringBuffer sb = new StringBuffer();
		String sy = String.valueOf(System.currentTimeMillis());
		// sy is sent as is and also salts the password hash: sy=123 with pwd abc gives
		// data.pwd=md5("123abc"), so each request carries a different pwd value.
		String pwd = buildPasswordToken(requestData, sy);
		sb.append("data.u=" + requestData.getUserName()).append("&data.pwd=" + pwd).append("&data.sy=" + sy)
				.append("&data.pid=" + deviceInfoEntity.getPropertyCode());
		Object dataType = data.get("dataType");
		if (dataType != null) {
			sb.append("&dataType=" + (String)dataType);
		}
		Object roomName = data.get("roomName");
		if (roomName != null) {
			sb.append("&data.roomName=" + (String)roomName);
		}
		Object deviceId = data.get("deviceId");
		if (deviceId != null) {
			sb.append("&data.deviceId=" + (String)deviceId);
		}

		Object deviceName = data.get("deviceName");
		if (deviceName != null) {
			sb.append("&data.deviceName=" + (String)deviceName);
		}

		Object beginTime = data.get("beginTime");
		if (beginTime != null) {
			sb.append("&data.beginTime=" + (String)beginTime);
		}

		Object endTime = data.get("endTime");
		if (endTime != null) {
			sb.append("&data.endTime=" + (String)endTime);
		}
		
		return sb.toString();
	}

	/**
	 * 查询电表数据
	 */
	public static void queryPowerMeterAsync(SWRequestData requestData, Map<String, String> data, ResultCallback callback) {
		// Runs the request on the calling thread and calls back before returning, so this must not
		// be called on the main thread.
		Result result = queryPowerMeter(requestData, data);
		callback.result(result);
	}

	/**
	 * 创建登录凭证
	 */
	private static String buildPasswordToken(SWRequestData requestData, String sy) {
		Md5 md5 = new Md5();
		return md5.hash(sy + requestData.getPwd());
	}

}
