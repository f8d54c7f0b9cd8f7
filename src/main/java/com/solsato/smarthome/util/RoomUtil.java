/*
 * Looks up rooms and devices in the current PropertyInfoEntity of an SWRequestData by matching
 * names or ids with equals. getCurrentEntity supplies that entity to every public method.
 * getRoomId and getRoomList handle a missing entity, while hasRoom and hasDeviceInRoom read it
 * directly.
 */
package com.solsato.smarthome.util;

import android.text.TextUtils;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWRoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomUtil {
	/**
	 * 根据房间名称返回 对应id
	 * 
	 * @return 房间id；房间列表为空时返回null，未找到时返回-1
	 */
	public static String getRoomId(SWRequestData requestData, String provideRoomName) {
		// Starts empty so that a missing entity, no name match, or a matching room with an empty
		// id all end as "-1".
		String roomId = "";
		PropertyInfoEntity entity = RoomUtil.getCurrentEntity(requestData);
		if (entity != null) {
			List<SWRoom> rooms = entity.getRooms();
			if (rooms == null) {
				return null;
			}

			// The first room with the given name wins.
			for (SWRoom room : rooms) {
				if (room.getName().equals(provideRoomName)) {
					roomId = room.getId();
					break;
				}
			}
		}

		if (TextUtils.isEmpty(roomId)) {
			// 未找到房间id时返回-1
			roomId = "-1";
		}
		return roomId;
	}

	/**
	 * 获取房间信息
	 * 
	 * @return ArrayList<HashMap<String, String>> roomName/roomId
	 */
	public static ArrayList<HashMap<String, String>> getRoomList(SWRequestData requestData) {
		PropertyInfoEntity entity = getCurrentEntity(requestData);
		// A missing entity yields an empty list, while an entity whose room list is null yields
		// null.
		ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
		if (entity != null) {
			List<SWRoom> rooms = entity.getRooms();

			if (rooms == null) {
				return null;
			}

			for (SWRoom room : rooms) {
				HashMap<String, String> h = new HashMap<String, String>();
				h.put("roomName", room.getName());
				h.put("roomId", room.getId());
				result.add(h);
			}
		}
		return result;
	}

	private static PropertyInfoEntity getCurrentEntity(SWRequestData requestData) {
		// Passes through whatever getCurrentPropertyInfoEntity returns, null included.
		PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();

		if (entity == null) {
			return null;
		}

		return entity;
	}

	/**
	 * 是否有对应房间
	 */
	public static boolean hasRoom(SWRequestData requestData, String roomName) {
		PropertyInfoEntity entity = getCurrentEntity(requestData);
		// Requires a current entity with a room list; the first name match returns true.
		for (SWRoom r : entity.getRooms()) {
			if (r.getName().equals(roomName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否房间还有设备
	 */
	public static boolean hasDeviceInRoom(SWRequestData requestData, String roomId) {
		PropertyInfoEntity entity = getCurrentEntity(requestData);
		// Scans every device of the property rather than one room's list, matching each device's
		// room id with equals, so every device needs a non-null room id.
		for (BaseDevice d : entity.getDevices()) {
			if (d.getRoomId().equals(roomId)) {
				return true;
			}
		}

		return false;
	}

}
