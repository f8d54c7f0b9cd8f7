/*
 * Sends a configuration-update packet to the current property's controller and turns the reply
 * into a Result. The constructor does all the work: it logs in for a session id, merges the
 * caller's parameters, builds the XML body and sends it, so callers read getResult() right after
 * construction. submitConfigUpdate is the non-blocking entry point. In demo mode it answers at
 * once; otherwise it runs this request on the shared pool through ConfigUpdateTask.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity.Type;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.ResultCallback;
import com.solsato.util.text.StringUtils;

import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class ConfigUpdateRequest extends BaseSocketService{
	public ConfigUpdateRequest(SWRequestData requestData, 
			Map<String, String> params,
			Long timeout) throws ParserConfigurationException, TransformerException {
		super();
		this.requestData = requestData;
		this.entity  = requestData.getCurrentPropertyInfoEntity();
		Long sessionId = login();
		// The caller's entries are merged into the inherited parameter map before buildXml reads
		// it, so they end up in the packet body.
		this.params.putAll(params);
			
		PacketEncoder encoder = new PacketEncoder(buildXml(),
				4, TypeOfServiceEmun.RequestConfigInfoUpdate
				.serviceId(),
				sessionId);
		// Remote properties are reached on their own port and every other type on the fixed port
		// 10008.
		int port = entity.getType() == Type.RemoteType ? entity.getPort() : 10008;
		sendAndReceive(entity.getIp(), port, timeout, encoder);
	}

	public static void submitConfigUpdate(SWRequestData requestData, 
			final Map<String, String> params,
			final ResultCallback listener) {
		// Demo mode never touches the network: the listener gets a success Result with code 0000
		// on the caller's thread.
		if (requestData.getUseMode() == Type.DemoModeType) {
			listener.result(new Result(true, "", "0000"));
		} else {
			ThreadsPool.executorService.submit(new ConfigUpdateTask(requestData, params, listener));
		}
	}

	@Override
	public void onResponse(PacketDecoder packet) {
		super.onResponse(packet);
		String body = packet.getContent();
		// A blank body gives a failed Result, and a body of exactly 0000 gives success with that
		// code.
		if (StringUtils.isBlank(body)) {
			this.setResult(new Result(false, "请求不成功"));
		} else if (body.equals("0000")) {
			this.setResult(new Result(true, "成功", body));
		}
	}
}
