/*
 * Sends a timer configuration request over the socket protocol and turns the reply into a Result.
 * The constructor does all the work at once. It takes the current property entry, logs in for a
 * session ID and merges the caller's map into the inherited params. It then builds the XML and
 * packet and sends them to the entry's IP and port with the given timeout. Callers read getResult
 * afterwards, as TimerRequestTask does.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 定时请求
 */
public class TimerRequest extends BaseSocketService {

	public TimerRequest(SWRequestData data, Long timeOut,
			HashMap<String, String> map) throws ParserConfigurationException,
			TransformerException {
		this.requestData = data;
		this.entity = requestData.getCurrentPropertyInfoEntity();

		PacketEncoder packet = buildRequest(map);
		sendAndReceive(entity.getIp(), entity.getPort(), timeOut, packet);
	}

	private PacketEncoder buildRequest(HashMap<String, String> map)
			throws ParserConfigurationException, TransformerException {
		// login must come before the packet is built, because its session ID is passed to the
		// PacketEncoder with the RequestConfigInfoUpdate service ID.
		Long sessionID = login();
		// Caller entries overwrite any existing params with the same key.
		params.putAll(map);

		String xml = buildXml();
		PacketEncoder packet = new PacketEncoder(xml,
				4, TypeOfServiceEmun.RequestConfigInfoUpdate
						.serviceId(), sessionID.longValue());
		return packet;
	}

	public static void schedule(SWRequestData data, HashMap<String, String> map,
			ResultCallback callback) {
		ThreadsPool.executorService.submit(new TimerRequestTask(data, map, callback));
	}

	@Override
	public void onResponse(PacketDecoder packet) {
		super.onResponse(packet);
		String content = packet.getContent();
		if (StringUtils.isBlank(content)) {
			setResult(new Result(false, "失败"));
		} else if (content.contains("0000")) {
			setResult(new Result(true, "定时成功", "0000"));
			LogUtils.logError("SceneTimerService", "返回结果：" + content);
		} else {
			// The first four characters of a reply without 0000 become the result code.
			setResult(new Result(false, "定时失败", content.substring(0, 4)));
		}
	}
}
