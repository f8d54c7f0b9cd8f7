/*
 * Sends one operation to a device behind a gateway and records whether the controller accepted it.
 * The constructor logs in, puts the gateway, device id, device type, operation type and operation
 * XML under the keys gw, id, s, cid and v, and sends them. submitDeviceOperation runs that on the
 * pool through DeviceOperationTask, or answers at once in demo mode. sendDeviceParams instead
 * passes free-form key=value pairs to a BaseSocketService bound to a ConnectionListener.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity.Type;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class DeviceOperationRequest extends BaseSocketService {

	public DeviceOperationRequest(SWRequestData requestData, Long timeout, String gwID,
			int deviceId, int deviceType, int operationType, String operationXML)
					throws ParserConfigurationException, TransformerException {
		super();
		this.requestData = requestData;
		this.entity = requestData.getCurrentPropertyInfoEntity();
		Long sessionId = login();

		putParam("gw", gwID);
		// The numeric fields are sent as decimal strings.
		putParam("id", deviceId + "");
		putParam("s", deviceType + "");
		putParam("cid", operationType + "");
		putParam("v", operationXML);
		PacketEncoder encoder = new PacketEncoder(buildXml(),
				4, 4,
				sessionId);
		sendAndReceive(entity.getIp(), entity.getPort(), timeout, encoder);
	}

	public static void submitDeviceOperation(SWRequestData requestData, String gwID,
			int deviceId, int deviceType, int operationType, String operationXML,
			ResultCallback listener) {
		if (requestData.getUseMode() == Type.DemoModeType) {
			listener.result(new Result(true, "", "0000"));
		} else {
			DeviceOperationTask task = new DeviceOperationTask(
					requestData, gwID, deviceId, deviceType, operationType, operationXML, listener);
			ThreadsPool.executorService.submit(task);
		}
	}
	
	public static void sendDeviceParams(SWRequestData requestData, String params, ConnectionListener listener) 
			throws ParserConfigurationException, TransformerException {
		BaseSocketService service = new BaseSocketService(requestData, listener); 
		// Pairs are separated by single spaces. For example, "a=1 b=2 c" puts a→1 and b→2 and
		// drops c because it has no '='. A value holding '=' is cut at it, so "x=1=2" puts x→1.
		String[] param = params.split(" ");
		for (int i = 0; param != null && i < param.length; i++) {
			String[] kv = param[i].split("=");
			if (kv.length > 1) {
				service.putParam(kv[0], kv[1]);
			}
		}
		service.sendCommand(4);
	}

	@Override
	public void onResponse(PacketDecoder packetDecoder) {
		super.onResponse(packetDecoder);
		String body = packetDecoder.getContent();
		// Success when 0000 appears anywhere in the body, not only at the start; otherwise the
		// whole body becomes the Result's code.
		if (body != null && body.indexOf("0000") != -1) {
			this.setResult(new Result(true, "成功", "0000"));
		} else {
			this.setResult(new Result(false, "执行失败", body));
		}
	}

}
