/*
 * Loads the current property's configuration and parses it into that PropertyInfoEntity, choosing
 * the channel by use mode. fetchConfigAsync queues DeviceTypeConfigTask, which calls
 * dispatchConfigRequest. That method routes local mode to the socket request built in the
 * constructor, remote mode to an HTTP POST, and demo mode to importConfigStream. On every path
 * PropertyInfoParser writes into the entity taken from requestData. Replies on both channels start
 * with a four-character code, and 0000 is followed by the XML. When rebuild is set, a failure with
 * code 9999 waits a minute and dispatches again instead of calling the listener.
 */
package com.solsato.service;

import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;
import com.solsato.net.XmlParser;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.parser.PropertyInfoParser;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.PropertyInfoEntity.Type;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public final class ControlConfigDataService extends BaseSocketService {

	private static String configDataPath = "/security/configeDataInfo!userConfigeData.action";

	public ControlConfigDataService(SWRequestData requestData, Long timeout)
			throws ParserConfigurationException, TransformerException {
		super();
		this.requestData = requestData;
		this.entity = requestData.getCurrentPropertyInfoEntity();
		Long sessionId = login();
		PacketEncoder encoder = new PacketEncoder(buildXml(),
				4,
				9, sessionId);
		// dispatchConfigRequest reads getResult() as soon as this constructor returns, so the
		// result must already be set by onResponse.
		sendAndReceive(entity.getIp(), entity.getPort(), timeout, encoder);
	}

	/***
	 * 同步远程登录请求
	 */
	private static Result requestRemoteConfig(SWRequestData requestData) {
		PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
		// The current time in milliseconds is sent as sy and also prefixed to the password before
		// hashing; for example, sy 1000 and password abc hash the string "1000abc".
		long sy = System.currentTimeMillis();
		Md5 md = new Md5();
		String password = md.hash(sy + requestData.getPwd());
		StringBuffer xml = new StringBuffer();
		xml.append("<C  u=\"" + requestData.getUserName() + "\"");
		xml.append(" sy=\"" + sy + "\"");
		xml.append(" pwd=\"" + password + "\"");
		xml.append(" pid=\"" + entity.getPropertyCode() + "\"");
		xml.append(" userSessionId=\""+requestData.getSessionID()+"\"/>");

		// 日志中隐去密码和会话ID
		LogUtils.logError("RequestControlConfigeDataService",
				"RequestControlConfigeDataService-MessageResult()-远程登录信息XML："
						+ xml.toString()
								.replaceAll("pwd=\"[^\"]*\"", "pwd=\"******\"")
								.replaceAll("userSessionId=\"[^\"]*\"", "userSessionId=\"******\""));
		// Starting value for the result; every path below either replaces it with the POST result
		// or overwrites its fields.
		Result result = new Result(false, "失败", "9999");
		try {
			result = HttpClient.doPost(
					"http://" + requestData.getRemoteIpPort() + configDataPath
					, xml.toString().getBytes(), true);
			// A failed POST keeps doPost's result and only swaps in the network-failure message.
			if (!result.isSuccess()) {
				result.setMessage("网链接失败");
			} else {
				// The cast expects a successful doPost to return a ByteResult; a
				// ClassCastException would fall into the catch below.
				ByteResult br = (ByteResult) result;
				String strResult = new String (br.getBytes());
				try {
					// The bytes are first turned into text with the platform default charset, then
					// URL-decoded as UTF-8.
					strResult = URLDecoder.decode(strResult, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				LogUtils.logError("RequestControlConfigeDataService",
						"远程登录返回信息：" + strResult);
				// The first four characters are the status code; a reply shorter than four
				// characters throws and ends in the catch below with code 9999.
				String code = strResult.substring(0, 4);
				if (!code.equals("0000")) {
					result.setSuccess(false);
					result.setCode(code);
					result.setMessageByCode(code);
				} else {
					// After a 0000 code the rest of the text is the XML, which the parser writes
					// into the current entity in place.
					strResult = strResult.substring(4);
					logXml(strResult);
					PropertyInfoParser parser = new PropertyInfoParser(entity);
					boolean parseRet = XmlParser.parseString(strResult, parser);
					result.setSuccess(parseRet);
					if (parseRet) {
						result.setMessage("成功");
						result.setCode("0000");
					} else {
						result.setMessage("读取xml失败");
						result.setCode("9999");
					}
				}
			}
		} catch (Exception e) {
			result.setSuccess(false);
			result.setMessage("网络故障,暂时连接不上");
			result.setCode("9999");
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Parses XML from the stream into the current entity and then stores parser.getPropertyInfo()
	 * back as the current entity, whether or not parsing succeeded. The demo branch of
	 * dispatchConfigRequest passes a null stream.
	 */
	public static Result importConfigStream(SWRequestData requestData,
			InputStream stream) {
		PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
		PropertyInfoParser parser = new PropertyInfoParser(entity);
		boolean parseRet = XmlParser.parseStream(stream, parser);
		requestData.setCurrentPropertyInfoEntity(parser.getPropertyInfo());
		return parseRet ? new Result(true, "成功", "0000")
				: new Result(false, "读取xml失败", "9999");
	}

	/***
	 * 请求配置信息
	 */
	public static void fetchConfigAsync(final SWRequestData requestData,
			final ResultCallback listener, final boolean rebuild) {
		// The rebuild flag becomes the task's retryOnTimeout, and the task hands it back to
		// dispatchConfigRequest.
		final DeviceTypeConfigTask task = new DeviceTypeConfigTask(requestData, listener, rebuild);
		ThreadsPool.executorService.submit(task);

	}
	
	/**
	 * Asks the controller whether the user is an admin account, using a fresh BaseSocketService
	 * built from the user name and password rather than a login session; the packet's session slot
	 * carries the current time.
	 */
	private static void checkAdminAccount(SWRequestData requestData, PropertyInfoEntity entity) {
		try {
			BaseSocketService service = new BaseSocketService();
			service.buildAuthParams(requestData.getUserName(), requestData.getPwd());
			service.putParam("action", "ReqIsAdminAccount");
			PacketEncoder encoder = new PacketEncoder(service.compileXml(entity),
					4, 2, System.currentTimeMillis());
			// connect2 returns the decoded reply directly; a null reply leaves the entity's
			// primary flag unchanged.
			PacketDecoder decoder = service.connect2(entity.getIp(), entity.getPort(), encoder);
			if (decoder != null) {
				String resp = decoder.getContent();
				LogUtils.logError("RequestControlConfigeDataService", resp);
				// The reply must be 0000, then a single result element with a one-digit isAdmin
				// and isEnd="0", whitespace allowed between parts. A reply that does not match,
				// such as one with isEnd="1", leaves the primary flag as it was.
				Pattern pattern = Pattern.compile(
						"0000\\s*<Result>\\s*<result\\s+isAdmin=\"(\\d{1})\"\\s+isEnd=\"0\"\\s*/>\\s*</Result>");
				Matcher matcher = pattern.matcher(resp);
				if (matcher.find()) {
					// isAdmin 不为 2 时视为主账号
					entity.setPrimary(!"2".equals(matcher.group(1)));
				}
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronous core of fetchConfigAsync, run on a pool thread. It picks the channel by use
	 * mode, reports the Result to the listener, or sleeps and calls itself again on the same
	 * thread.
	 */
	static void dispatchConfigRequest(SWRequestData requestData,
			final ResultCallback listener, final boolean rebuild) {
		Result ret = null;
		try {
			PropertyInfoEntity currentEntity = requestData.getCurrentPropertyInfoEntity();
			// Links the entity back to requestData before any branch uses it.
			currentEntity.setSwRequestData(requestData);
			if (requestData.getUseMode() == Type.LocalType) {
				ControlConfigDataService service = new ControlConfigDataService(requestData, 5000L);
				ret = service.getResult();
				List<PropertyInfoEntity> propertyInfoEntities = requestData.getPropertyInfoEntities();
				if (propertyInfoEntities.size() > 1) {
					// Index 0 is skipped; the first later entry with the same property code
					// supplies the remote name.
					for (int i = 1; i < propertyInfoEntities.size(); i++) {
						PropertyInfoEntity entity = propertyInfoEntities.get(i);
						if (entity.getPropertyCode().equals(currentEntity.getPropertyCode())) {
							currentEntity.setRemoteName(entity.getName());
							break;
						}
					}
				}
				// The property list is cleared only after the name lookup above, which needs it,
				// and the current entity is set again afterwards.
				requestData.clearPropertyList();
				requestData.setCurrentPropertyInfoEntity(currentEntity);
				// The admin check runs after the config load, and its outcome does not change ret.
				checkAdminAccount(requestData, currentEntity);
			} else if (requestData.getUseMode() == Type.RemoteType) {
				ret = requestRemoteConfig(requestData);
			} else if (currentEntity.getType() == Type.DemoModeType) {
				ret = importConfigStream(requestData, null);
			}
			// The method retries only when rebuild is set and the failure code is 9999. Each retry
			// sleeps 60 seconds on this thread, and the listener hears only the first result that
			// is not retried.
			if (rebuild && !ret.isSuccess() 
					&& "9999".equals(ret.getCode())) {
				Thread.sleep(60000L);
				dispatchConfigRequest(requestData, listener, rebuild);
			} else if (listener != null) {
				listener.result(ret);
			}
		} catch (TransformerException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onResponse(PacketDecoder packetDecoder) {
		super.onResponse(packetDecoder);
		String body = packetDecoder.getContent();
		// The same four-character split as the HTTP path: any code other than 0000 becomes
		// Result(code), and a body shorter than four characters throws here.
		String code = body.substring(0, 4);
		if (!code.equals("0000")) {
			this.setResult(new Result(code));
		} else {
			LogUtils.logError("RequestControlConfigeDataService",
					"RequestControlConfigeDataService-dealOperation()-body:"
							+ body + ", code:" + code);
			body = body.substring(4);
			logXml(body);
			PropertyInfoParser parser = new PropertyInfoParser(entity);
			boolean parseRet = XmlParser.parseString(body, parser);
			if (parseRet) {
				this.setResult(new Result(true, "成功", "0000"));
			} else {
				this.setResult(new Result(false, "读取xml失败", "9999"));
			}
		}
	}

}
