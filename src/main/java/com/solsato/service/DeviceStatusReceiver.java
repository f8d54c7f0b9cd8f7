/*
 * Keeps a logged-in socket connection to a gateway open and turns what arrives on it into app
 * events. The constructor takes the current gateway from requestData, builds a login packet and
 * hands it to sendAndReceive. onResponse then handles the login reply. Each call to
 * receiveAndDispatch reads one framed packet and either answers a heartbeat or maps keywords in
 * the text to EventBus posts, to one-shot handlers kept in connService, or to parsed device state.
 * The public static pending flags are state shared across threads, and this class clears each one
 * once its matching notice has been handled.
 */
package com.solsato.service;

import com.solsato.android.service.LongConnService;
import com.solsato.android.service.LongMessageHandler;
import com.solsato.domain.NotifyInfo;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.event.CRUDEvent;
import com.solsato.event.HomeInfoEvent;
import com.solsato.event.OpenCameraEvent;
import com.solsato.event.UpdateBadDevUIEvent;
import com.solsato.packet.ByteUtils;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.parser.DeviceStateHandler;
import com.solsato.parser.NotifyXmlParser;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.net.StreamUtils;
import com.solsato.net.XmlParser;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class DeviceStatusReceiver extends BaseSocketService {

	/**
	 * 长连接服务类
	 */
	private LongConnService connService;

	/**
	 * These flags are public and volatile, so a write made on another thread is seen by the poll
	 * thread. Each flag is cleared here only when the notice that matches it is handled.
	 */
	public static volatile boolean sceneAddPending = false;
	public static volatile boolean modifyPending = false;
	public static volatile boolean savePending = false;
	public static volatile boolean linkSavePending = false;
	/**
	 * Checked and cleared in onResponse when a 0000 reply arrives, which then shows the upgrade
	 * toast.
	 */
	public static volatile boolean upgradePending = false;
	/**
	 * Passed to sendAndReceive together with the login packet.
	 */
	private Long connId;

	/**
	 * 登录 与 接收数据
	 */
	public DeviceStatusReceiver(LongConnService connService, SWRequestData requestData, Long connId) throws ParserConfigurationException, TransformerException {
		// Fields are assigned before buildLoginRequest runs because it reads requestData's use
		// mode. entity must be set before sendAndReceive because its ip and port are read there.
		this.connService = connService;
		this.requestData = requestData;
		this.connId = connId;
		entity = this.requestData.getCurrentPropertyInfoEntity();
		PacketEncoder request = buildLoginRequest();
		sendAndReceive(entity.getIp(), entity.getPort(), this.connId, request);
	}

	/**
	 * Builds the login packet from the token returned by login() and a service id chosen by use
	 * mode: RemoteType gets WanUserLoginProxy and every other mode gets LocalLoginControl.
	 */
	private PacketEncoder buildLoginRequest() throws ParserConfigurationException, TransformerException {
		Long token = login();
		int serviceId = 0;
		if (requestData
				.getUseMode() == PropertyInfoEntity.Type.RemoteType) {
			serviceId = TypeOfServiceEmun.WanUserLoginProxy.serviceId();
		} else {
			serviceId = TypeOfServiceEmun.LocalLoginControl.serviceId();
		}
		PacketEncoder sendData = new PacketEncoder(buildXml(),
				4, serviceId, token);
		return sendData;
	}

	/**
	 * 发送心跳包
	 */
	private void sendHeartbeat() {
		// Answers a gateway heartbeat with a one-byte "h" body. The current time takes the slot
		// where the login packet carries its token. For LocalType and RemoteType the service id is
		// the same one used at login.
		PacketEncoder packageData = null;
		if (requestData
				.getUseMode() == PropertyInfoEntity.Type.LocalType) {
			byte[] dataInfo = "h".getBytes();
			packageData = new PacketEncoder(dataInfo, 4,
					TypeOfServiceEmun.LocalLoginControl.serviceId(), System
					.currentTimeMillis());
		} else {
			byte[] dataInfo = "h".getBytes();
			packageData = new PacketEncoder(dataInfo, 4,
					TypeOfServiceEmun.WanUserLoginProxy.serviceId(), System
					.currentTimeMillis());
		}
		// Logs only when sendMessage reports success; a failed send is not retried here.
		if (sendMessage(packageData)) {
			LogUtils.logError("ReceiveDeviceStatusService", "心跳包 Thread id" + Thread.currentThread().getId());
		}
	}

	@Override
	public void onResponse(PacketDecoder response) {
		String type = response.getContent();
		// An exact 0000 means login succeeded. A pending upgrade is announced, the update check
		// starts and the gateway is marked online, all before the success result is stored.
		if (StringUtils.equalsNullSafe("0000", type)) {
			if (upgradePending) {
				// this runs on the poll thread: the toast is shown on the main thread
				final android.content.Context context = connService.getApplicationContext();
				new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						ToastUtils.showToast(context, "网关升级成功");
					}
				});
				// Cleared after posting the toast, so a later 0000 reply does not show it again.
				upgradePending = false;
			}
			connService.startUpdateCheck();
			entity.setIsGWOnline(true);
			Result rs = new Result(true, "成功", "0000");
			setResult(rs);
		} else if (type.contains("0002")) {
			if (requestData
					.getUseMode() == PropertyInfoEntity.Type.RemoteType) {
				entity.setIsGWOnline(false);
				EventBus.getDefault().post(new CRUDEvent(25));
			}
			// Failure codes store the raw reply as the result and then pass to the base handler.
			Result result = new Result(type);
			setResult(result);
			super.onResponse(response);
		} else {
			Result result = new Result(type);
			setResult(result);
			super.onResponse(response);
		}
	}

	/**
	 * Reads and dispatches exactly one packet per call. Returns false after a negative body length
	 * or any exception, and true otherwise, including the early returns.
	 */
	public boolean receiveAndDispatch() {
		boolean b = true;
		try {
			byte[] head = StreamUtils.readBytes(input, 8);
			// The header's length field counts the 8 header bytes too, so a header reporting 120
			// leaves 112 body bytes. A value under 8 gives a negative length and is reported as a
			// timeout.
			final int BodyLength = ByteUtils.bytesToInt(head) - 8;
			if (BodyLength < 0) {
				Result rs = new Result(false, "网络超时", "-1111");
				setResult(rs);
				b = false;
			} else {
				byte[] body = StreamUtils.readBytes(input, BodyLength);
				// 拼接包头和包体
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				bos.write(head, 0, head.length);
				bos.write(body, 0, body.length);
				// The decoder is given header and body joined, so it sees the whole frame as
				// received.
				PacketDecoder pktd = new PacketDecoder(bos.toByteArray());
				String data_result = pktd.getContent();
				// A heartbeat is answered at once and nothing else in it is inspected.
				if (StringUtils.equalsNullSafe("h", data_result)) { // 判断是否为心跳包
					sendHeartbeat();
				} else {
					LogUtils.logError("ReceiveDeviceStatusService",
									"不是心跳包： " + data_result + "\n"
											+ " Thread id"
									+ Thread.currentThread().getId());
					// The keyword checks are substring tests and independent of each other, so one
					// message can fire several of them; only model.modified and some device-status
					// keys end processing early.
					if (data_result.contains("<MSES>")) {
						NotifyXmlParser parser = new NotifyXmlParser();
						logXml(data_result);
						parser.parse(data_result);
						ArrayList<NotifyInfo> list = parser.getNotifyInfos();
						EventBus.getDefault().post(new HomeInfoEvent(1, list));// 当前事项首页
					}
					if (data_result.contains("device_camera_open")) {
						EventBus.getDefault().post(new OpenCameraEvent());
					}
					if (data_result.contains("model.modified")) {
						// When several flags are set, only the first in this order is confirmed.
						// For example, with sceneAdd and save both true, this notice posts 0xa and
						// clears sceneAdd, and the next notice clears save.
						if (sceneAddPending) {
							LogUtils.logError("ReceiveDeviceStatusService", "LongConnService-callback-modelModified-添加场景");
							EventBus.getDefault().post(new CRUDEvent(0xa));
							sceneAddPending = false;
						} else if (savePending) {
							EventBus.getDefault().post(new CRUDEvent(0x10));
							savePending = false;
						} else if (modifyPending)  {
							EventBus.getDefault().post(new CRUDEvent(0xd));
							modifyPending = false;
						} else if (linkSavePending) {
							EventBus.getDefault().post(new CRUDEvent("联动保存成功", 1000));
							linkSavePending = false;
						}
						// A bad-device delete that set badDevFlag earlier, in the
						// failed.device.del.success branch below, is reported to the UI on this
						// notice.
						if (LongConnService.badDevFlag) {
							EventBus.getDefault().post(new UpdateBadDevUIEvent(0));
							LongConnService.badDevFlag = false;
						}
						// Reloads the initial data and returns, so a model.modified message never
						// reaches the service-code checks below.
						connService.postInitRequest();
						return true;
					}
					if (data_result.contains("sw.failed.device.was.remove")) {
						// Handlers under these keys are one-shot: each is called with a null
						// payload and then removed, so a repeat notice is ignored until a new
						// handler is put in the map.
						Map<String, LongMessageHandler> handlers = connService.getHandlers();
						LongMessageHandler longMessageHandler = handlers.get("sw.failed.device.was.remove");
						if (longMessageHandler != null) {
							longMessageHandler.handleLongMessage("sw.failed.device.was.remove", null);
							handlers.remove("sw.failed.device.was.remove");
						}
					}
					if (data_result.contains("sw.contraller.ready.replace")) {
						Map<String, LongMessageHandler> handlers = connService.getHandlers();
						LongMessageHandler longMessageHandler = handlers.get("sw.contraller.ready.replace");
						if (longMessageHandler != null) {
							longMessageHandler.handleLongMessage("sw.contraller.ready.replace", null);
							handlers.remove("sw.contraller.ready.replace");
						}
					}
					if (data_result.contains("sw.failed.node.replace.done")) {
						Map<String, LongMessageHandler> handlers = connService.getHandlers();
						LongMessageHandler longMessageHandler = handlers.get("sw.failed.node.replace.done");
						if (longMessageHandler != null) {
							longMessageHandler.handleLongMessage("sw.failed.node.replace.done", null);
							handlers.remove("sw.failed.node.replace.done");
						}
					}
					if (data_result.contains("sw.failed.node.replace.failed")) {
						Map<String, LongMessageHandler> handlers = connService.getHandlers();
						LongMessageHandler longMessageHandler = handlers.get("sw.failed.node.replace.failed");
						if (longMessageHandler != null) {
							longMessageHandler.handleLongMessage("sw.failed.node.replace.failed", null);
							handlers.remove("sw.failed.node.replace.failed");
						}
					}
					LogUtils.logError("ReceiveDeviceStatusService", "packegeData.getTypeOfService():" + pktd.getCode());
					// For device-status messages, the else-if chain below acts on one keyword per
					// message, and text matching none of its keys is parsed as state XML.
					if (pktd.getCode() == TypeOfServiceEmun.DeviceStatusUpdate.serviceId()) {
						// 33：设备状态更新
						LogUtils.logError("ReceiveDeviceStatusService", "状态有改变");
						// This check sits outside the chain, so a device.added message also goes
						// through the chain and, unless it holds one of the chain's keys, reaches
						// the XML parse.
						if (data_result.contains("device.added")) {
							LogUtils.logError("ReceiveDeviceStatusService", "服务ID33： " + data_result);
							EventBus.getDefault().post(new CRUDEvent(31));
						}
						// Tested before the chain because failed.device.del.failed also contains
						// device.del.failed. The success case only sets badDevFlag and leaves the
						// UI update to the next model.modified.
						if (data_result.contains("failed.device.del.success")) {
							LogUtils.logError("ReceiveDeviceStatusService", "服务ID33： " + data_result);
							LongConnService.badDevFlag = true;
							return true;
						} else if (data_result.contains("failed.device.del.failed")) {
							LogUtils.logError("ReceiveDeviceStatusService", "服务ID33： " + data_result);
							EventBus.getDefault().post(new UpdateBadDevUIEvent(1));
							return true;
						}
						if (data_result.contains("device.del.other.success")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(32));
						}
						if (data_result.contains("device.del.other.failed")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(33));
						}
						// The chain's keys match as substrings and the first match wins; for
						// example, device.add.succes also matches device.add.success.
						if (data_result.contains("device.add.start")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(3));
						} else if (data_result
								.contains("device.add.succes")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(0));
						} else if (data_result
								.contains("device.add.timeout")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(2));
						} else if (data_result
								.contains("device.del.succes")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(7));
						} else if (data_result
								.contains("device.del.timeout")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(9));
						} else if (data_result
								.contains("device.del.failed")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(8));
						} else if (data_result
								.contains("device.add.failed")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"服务ID33： " + data_result);
							EventBus.getDefault().post(
									new CRUDEvent(1));
						} else if (data_result
								.contains("device.modify.succes")) {
							LogUtils.logError("ReceiveDeviceStatusService",
									"LongConnService.java-longConnCallback()-数据模型改变");
							EventBus.getDefault().post(
									new CRUDEvent(4));
							// A modify success also reloads the initial data, just as
							// model.modified does.
							connService.postInitRequest();
						} else {
							// Fallback: the message is parsed into entity's device state, and the
							// result is dispatched only when the parse succeeds.
							DeviceStateHandler h = new DeviceStateHandler(entity);
							logXml(data_result);
							boolean success = XmlParser.parseString(data_result, h);
							if (success) {
								Result result = new Result(true, "状态改变", "0000");
								if (h.getLuupDevice() != null) {
									result.setData(h.getLuupDevice());
								}
								// If the handler yields both devices, the virtual one replaces the
								// luup one as the result data.
								if (h.getVirtualDevice() != null) {
									result.setData(h.getVirtualDevice());
								}
								LogUtils.logError("ReceiveDeviceStatusService",
										"MainActivity-updateUI()"
												+ "状态有改变，回调了: " + result.getMessage());
								connService.dispatchResult(result);
							}
						}
					} else if (pktd.getCode() == TypeOfServiceEmun.GetWanUserNumber.serviceId()) {
						Result result = new Result(true, "更新当前用户数","userNO");
						result.setDetail(data_result);
					}
				}
			}

		} catch (Exception e) {
			// Any read, parse or dispatch error is reported as a network timeout; the streams are
			// closed and false is returned.
			e.printStackTrace();
			Result rs = new Result(false, "网络超时", "-1111");
			setResult(rs);
			closeStreams();
			b = false;
		}
		return b;
	}

}
