/*
 * Sends one encoded packet to a property's gateway through BaseSocketService and turns the reply
 * into a Result. The constructor calls sendAndReceive itself, and submitConfigUpdate reads
 * getResult straight after constructing. Both builders put the auth fields from buildAuthParams
 * ahead of their own parameters, compile the XML for the current property and wrap it in a
 * PacketEncoder with a service id and the auth time. submitConfigUpdate runs the exchange on the
 * thread pool and calls the listener from that pool thread.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.ResultCallback;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 配置信息更新：发送一个已编码的请求包，结果含0000即为成功
 */
public class ConfigInfoUpdateService extends BaseSocketService {

	public ConfigInfoUpdateService(PropertyInfoEntity entity, Long timeout, PacketEncoder data) {
		super();
		// Assigned before sendAndReceive, because the exchange starts inside this constructor.
		this.entity = entity;
		sendAndReceive(entity.getIp(), entity.getPort(), timeout, data);
	}

	/**
	 * 生成配置查询/更新请求包
	 */
	public static PacketEncoder buildConfigUpdateRequest(SWRequestData requestData, String action,
			String infoType, String dataBase, String conditions) {
		try {
			BaseSocketService service = new BaseSocketService();
			// The returned time is the one the auth fields were built with, and it goes into the
			// packet next to the XML.
			long time = service.buildAuthParams(requestData.getUserName(), requestData.getPwd());
			service.putParam("action", action);
			service.putParam("infoType", infoType);
			service.putParam("dataBase", dataBase);
			service.putParam("conditions", conditions);
			// Compiled for the current property, so one must be selected before this call.
			return new PacketEncoder(service.compileXml(requestData.getCurrentPropertyInfoEntity()), 4,
					TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
		} catch (ParserConfigurationException e) {
			// Both XML failures are rethrown unchecked, so callers need not catch them.
			throw new IllegalStateException(e);
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 设置设备的一个属性（网关、设备ID、属性ID、值），结果在线程池中回调
	 */
	public static void submitConfigUpdate(final SWRequestData requestData, final String gwId, final String devId,
			final String cid, final String value, final ResultCallback listener) {
		ThreadsPool.executorService.submit(new Runnable() {
			@Override
			public void run() {
				try {
					BaseSocketService service = new BaseSocketService();
					long time = service.buildAuthParams(requestData.getUserName(), requestData.getPwd());
					service.putParam("gw", gwId);
					service.putParam("id", devId);
					service.putParam("cid", cid);
					service.putParam("v", value);
					PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
					PacketEncoder data = new PacketEncoder(service.compileXml(entity), 4,
							TypeOfServiceEmun.DeviceControl.serviceId(), time);
					// 10000L is the timeout given to sendAndReceive; the listener runs here on the
					// pool thread, not the UI thread.
					listener.result(new ConfigInfoUpdateService(entity, 10000L, data).getResult());
				} catch (Exception e) {
					// Any exception, including a missing current property, reaches the listener as
					// a Result with code 9999 instead of ending the task silently.
					e.printStackTrace();
					listener.result(new Result("9999", "请求异常"));
				}
			}
		});
	}

	@Override
	public void onResponse(PacketDecoder packetDecoder) {
		super.onResponse(packetDecoder);
		String body = packetDecoder.getContent();
		// A reply counts as success when 0000 appears anywhere in its body, for example a body of
		// <r>0000</r>; a null body or one without it is passed to Result as it stands.
		if (body != null && body.indexOf("0000") != -1) {
			setResult(new Result(true, "成功", "0000"));
		} else {
			setResult(new Result(body));
		}
	}
}
