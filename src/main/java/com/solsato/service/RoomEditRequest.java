/*
 * Adds, modifies or deletes a room on the current property. buildRoomRequest, run on the pool by
 * RoomEditTask, writes the request XML itself instead of calling login and buildXml. Its packet
 * carries the timestamp sy where other requests pass a session id. It sends to a new entity
 * holding only IP, port and property code through the constructor, which just sends and lets
 * onResponse set the result. submitRoomEdit answers demo mode at once.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.PropertyInfoEntity.Type;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.util.text.StringUtils;

import java.util.Map;

public class RoomEditRequest extends BaseSocketService {
	
	/**
	 * Takes an already built packet, so no login or parameter map is involved.
	 */
	public RoomEditRequest(PropertyInfoEntity entity, 
			Long timeout, PacketEncoder encoder) {
		super();
		this.entity = entity;
		sendAndReceive(entity.getIp(), entity.getPort(), timeout, encoder);
	}
	
	public static void submitRoomEdit(SWRequestData requestData,
		Map<String, String> params,
		final ResultCallback listener) {
		if (requestData.getUseMode() == Type.DemoModeType) {
			listener.result(new Result(true, "", "0000"));
		} else {
			ThreadsPool.executorService.submit(new RoomEditTask(
					requestData, params, listener));
		}
	}
	
	static Result buildRoomRequest(SWRequestData requestData,
			Map<String, String> params) {
		// The action value chooses the XML shape below; the other values are read only by the
		// shapes that use them.
		String action = StringUtils.trimToEmpty(params.get("action")),
			name = StringUtils.trimToEmpty(params.get("name")),
			roomType = StringUtils.trimToEmpty(params.get("room_type")),
			floor = StringUtils.trimToEmpty(params.get("floor")),
			id_ = StringUtils.trimToEmpty(params.get("id"));
		StringBuffer contentStr = new StringBuffer();
		
		PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
		String propertyCode = entity.getPropertyCode();
		long sy = System.currentTimeMillis();
		// The password sent is the MD5 of sy followed by the password; for example, sy 1000 and
		// password abc hash "1000abc". The same sy is sent in clear so the hash can be matched.
		String password = Md5.md5(sy + requestData.getPwd());
		// Add sends name, room type and floor without an id, modify sends them with the id, and
		// delete sends only the id.
		if (action.equals("ReqRoomAdd")) {// 添加房间
			contentStr.append("<C u=\"" + requestData.getUserName() + "\"");
			contentStr.append(" sy=\"" + sy + "\"");
			contentStr.append(" pwd=\"" + password + "\"");
			contentStr.append(" action=\"" + action + "\"");
			contentStr.append(" name=\"" + name + "\"");
			contentStr.append(" room_type=\"" + roomType + "\"");
			contentStr.append(" floor=\"" + floor + "\"");
			contentStr.append(" pid=\"" + propertyCode + "\"/>");
		} else if (action.equals("ReqRoomModify")) { // 修改房间
			contentStr.append("<C u=\"" + requestData.getUserName() + "\"");
			contentStr.append(" sy=\"" + sy + "\"");
			contentStr.append(" pwd=\"" + password + "\"");
			contentStr.append(" action=\"" + action + "\"");
			contentStr.append(" name=\"" + name + "\"");
			contentStr.append(" room_type=\"" + roomType + "\"");
			contentStr.append(" floor=\"" + floor + "\"");
			contentStr.append(" id=\"" + id_ + "\"");
			contentStr.append(" pid=\"" + propertyCode + "\"/>");
		}
		else if (action.equals("ReqRoomDelete")) {// 删除房间
			contentStr.append("<C u=\"" + requestData.getUserName() + "\"");
			contentStr.append(" sy=\"" + sy + "\"");
			contentStr.append(" pwd=\"" + password + "\"");
			contentStr.append(" action=\"" + action + "\"");
			contentStr.append(" id=\"" + id_ + "\"");
			contentStr.append(" pid=\"" + propertyCode + "\"/>");
		}
		// 日志中隐去密码
		LogUtils.logError("RoomEditService", "房间XML：" + contentStr.toString()
				.replaceAll("pwd=\"[^\"]*\"", "pwd=\"******\""));
		// Fresh entity carrying just the address and property code the send needs, so the current
		// entity is not altered.
		PropertyInfoEntity remoteEntity = new PropertyInfoEntity();
		remoteEntity.setIp(entity.getIp());
		// Local properties are reached on the fixed port 10008 and remote ones on their own port;
		// other types get no port set here.
		if( entity.getType() == Type.LocalType ){
			remoteEntity.setPort(10008);
		} else if( entity.getType() == Type.RemoteType ){
			remoteEntity.setPort(entity.getPort());
		}
		remoteEntity.setPropertyCode(entity.getPropertyCode());
		// The timestamp sy fills the slot that other requests give a login session id.
		PacketEncoder encoder = new PacketEncoder(contentStr.toString(),
				4, TypeOfServiceEmun.RequestConfigInfoUpdate
				.serviceId(), sy);
		// The constructor sends before returning, so getResult() is read straight away.
		RoomEditRequest service = new RoomEditRequest(remoteEntity, 10000L, encoder);
		return service.getResult();
	}

	@Override
	public void onResponse(PacketDecoder packetDecoder) {
		super.onResponse(packetDecoder);
		String body = packetDecoder.getContent();
		// A blank body gives a failed Result, and a body of exactly 0000 gives success with that
		// code.
		if (StringUtils.isBlank(body)) {
			this.setResult(new Result(false, "请求不成功"));
		} else if (body.equals("0000")) {
			this.setResult(new Result(true, "成功", body));
		}
	}

}
