/*
 * Selects subsets of the current property's devices for the app's screens. Most queries start from
 * getCategorizedDevices, which keeps only devices whose DeviceType appears in the request's list
 * of all device types and then passes them through CategoryEnum.categoryDevice. The other queries
 * filter that result by room or by DeviceType flags such as linkage master, defence, scene or
 * associate. A second group reads the property's raw device list and filters it by type code,
 * without the category step. expandSubDevices turns each SWLuupDevice into clones that each carry
 * their own cid, and findLuupDevice searches those clones by parent id and cid.
 */
package com.solsato.smarthome.util;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWRoom;
import com.solsato.smarthome.CategoryEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Device Helper
 */
public class DeviceUtil {

	/**
	 * Always returns a new list, which is empty when there is no current property or it has no
	 * device list, so callers can iterate without a null check. A device is kept only if
	 * data.getAllDeviceTypes() contains its DeviceType, compared with equals.
	 */
	public static List<BaseDevice> getCategorizedDevices(SWRequestData data) {
		List<BaseDevice> categorizedDevices = new ArrayList<BaseDevice>();

		PropertyInfoEntity p = data.getCurrentPropertyInfoEntity();

		if ((null == p) || (null == p.getDevices())) {
			return categorizedDevices;
		}

		List<BaseDevice> devices = p.getDevices();
		List<DeviceType> categories = data.getAllDeviceTypes();

		for (BaseDevice device : devices) {
			if (categories.contains(device.getDeviceType())) {
				categorizedDevices.add(device);
			}
		}

		// The result is replaced by whatever CategoryEnum.categoryDevice returns, so the final
		// order and content come from that call.
		categorizedDevices = CategoryEnum.categoryDevice(categorizedDevices);

		return categorizedDevices;
	}

	public static List<BaseDevice> getDevicesInRoom(SWRequestData data, SWRoom room) {
		// Matches on room id. A device without a room gets an empty id and so matches only a room
		// whose id is empty. room and its id must be non-null, because equals is called on them.
		List<BaseDevice> devices = getCategorizedDevices(data);
		List<BaseDevice> result = new ArrayList<BaseDevice>();

		for (BaseDevice device : devices) {
			String roomId = device.getRoom() == null ? "" : device.getRoom().getId();

			if (room.getId().equals(roomId)) {
				result.add(device);
			}
		}

		return result;
	}

	/**
	 * 得到所有可作为联动主体的设备
	 * 
	 * @param exclude
	 *            that devices included in the list should be excluded
	 */
	public static List<BaseDevice> getLinkageMasterDevices(SWRequestData data, List<BaseDevice> exclude) {
		// Applies the same selection as getLinkageMasters, and also leaves out any device equal to
		// one in exclude. exclude must be non-null.
		List<BaseDevice> result = new ArrayList<BaseDevice>();
		List<BaseDevice> devices = getCategorizedDevices(data);

		for (BaseDevice device : devices) {
			DeviceType deviceType = device.getDeviceType();

			if (deviceType != null && deviceType.isLinkageMaster()) {
				// The empty branch drops SWLuupDevices flagged bad. Non-Luup devices never pass
				// through this check.
				if (device instanceof SWLuupDevice && ((SWLuupDevice) device).isBadDevice()) {

				} else {
					if (!exclude.contains(device)) {
						result.add(device);
					}
				}
			}
		}

		return result;
	}

	/**
	 * 判断设备在房间中是否存在
	 */
	public static boolean hasDevice(SWRequestData data, String roomName, String deviceName) {
		// The loop does not stop at a match: result becomes true once any device's room name and
		// device name both match, and stays true. For example, a device named "Lamp" in room
		// "Kitchen" makes hasDevice(data, "Kitchen", "Lamp") true, and later devices cannot reset
		// it. A device without a room is compared using an empty room name.
		List<BaseDevice> devices = getCategorizedDevices(data);

		boolean result = false;

		if (devices != null && devices.size() >= 1) {
			for (BaseDevice device : devices) {
				String name = device.getRoom() == null ? "" : device.getRoom().getName();

				result = name.equals(roomName) && device.getName().equals(deviceName) ? true : result;
			}
		}

		return result;
	}

	public static PropertyInfoEntity getCurrentProperty(SWRequestData data) {
		// Returns the request's current property unchanged, or null when none is set.
		PropertyInfoEntity propertyInfoEntity = data.getCurrentPropertyInfoEntity();
		return propertyInfoEntity == null ? null : propertyInfoEntity;
	}

	/**
	 * Searches the expanded clone list, so a match needs both the parent device id and the clone's
	 * cid, compared as strings. For example, devicesId "12" with cid "9" finds the cid-9 clone of
	 * device 12. Returns the first match, or null when nothing matches or expandSubDevices returns
	 * null.
	 */
	public static SWLuupDevice findLuupDevice(SWRequestData data, String devicesId, String cid) {
		SWLuupDevice result = null;
		ArrayList<SWLuupDevice> devices = expandSubDevices(data);

		if (devices == null) {
			return null;
		}

		for (SWLuupDevice swLuupDevice : devices) {

			if (devicesId.equals("" + swLuupDevice.getId()) && cid.equals("" + swLuupDevice.getCid())) {
				result = swLuupDevice;
				break;
			}

		}

		return result;
	}

	/**
	 * 支持关联的设备
	 * 
	 * @param alreadyJoined
	 *            排除指定设备
	 */
	public static ArrayList<BaseDevice> getAssociableDevices(SWRequestData data, List<BaseDevice> alreadyJoined) {
		// Works on the categorized devices. It drops bad Luup devices unless their type is a
		// battery type, skips devices already in alreadyJoined (which must be non-null), and keeps
		// those whose DeviceType reports isAssociate.
		List<BaseDevice> devices = getCategorizedDevices(data);
		ArrayList<BaseDevice> support = new ArrayList<BaseDevice>();

		if (devices == null) {
			return support;
		}

		for (BaseDevice baseDevice : devices) {

			// A bad SWLuupDevice goes on to the checks below only when its DeviceType is a battery
			// type. The empty branch lets those devices through, and every other bad Luup device
			// is skipped.
			if (baseDevice instanceof SWLuupDevice) {
				if (((SWLuupDevice) baseDevice).isBadDevice()) {
					if (baseDevice.getDeviceType().isBattery()) {

					} else {
						continue;
					}
				}
			}

			if (alreadyJoined.contains(baseDevice)) {
				continue;
			}

			if (baseDevice.getDeviceType().isAssociate()) {
				support.add(baseDevice);
			}
		}

		return support;
	}

	/**
	 * 设防监控
	 */
	public static List<BaseDevice> getDefenceDevices(SWRequestData data) {
		// Keeps categorized devices whose DeviceType is non-null and flagged as defence.
		List<BaseDevice> result = new ArrayList<BaseDevice>();

		List<BaseDevice> devices = getCategorizedDevices(data);

		for (BaseDevice device : devices) {
			DeviceType deviceType = device.getDeviceType();

			if (deviceType != null && deviceType.isDefence()) {
				result.add(device);
			}
		}

		return result;
	}

	public static ArrayList<BaseDevice> getPanelDevices(SWRequestData data) {
		// Reads the raw device list, bypassing the category filter, and keeps types -8 and 36.
		// expandSubDevices turns these same type codes into one clone each with cid 14.
		ArrayList<BaseDevice> devices = new ArrayList<BaseDevice>();

		PropertyInfoEntity property = data.getCurrentPropertyInfoEntity();

		if (property == null || property.getDevices() == null) {
			return devices;
		}

		for (BaseDevice device : property.getDevices()) {
			if (device.getType() == -8 || device.getType() == 36) {
				devices.add(device);
			}
		}
		return devices;
	}

	/**
	 * 检索所有Luup开关设备
	 */
	public static ArrayList<SWLuupDevice> getLuupSwitchDevices(SWRequestData data) {
		// Keeps only SWLuupDevices of type 5 from the raw list, skipping any flagged bad.
		ArrayList<SWLuupDevice> devices = new ArrayList<SWLuupDevice>();

		PropertyInfoEntity property = data.getCurrentPropertyInfoEntity();

		if (property == null || property.getDevices() == null) {
			return devices;
		}

		for (BaseDevice device : property.getDevices()) {
			if (device instanceof SWLuupDevice && !((SWLuupDevice) device).isBadDevice()) {
				if (device.getType() == 5) {
					devices.add((SWLuupDevice) device);
				}
			}
		}
		return devices;
	}

	public static ArrayList<BaseDevice> getSecurityDevices(SWRequestData data) {
		// Raw-list filter on type codes 39 and -7, with no category or bad-device check.
		ArrayList<BaseDevice> devices = new ArrayList<BaseDevice>();

		PropertyInfoEntity property = data.getCurrentPropertyInfoEntity();

		if (property == null || property.getDevices() == null) {
			return devices;
		}

		for (BaseDevice device : property.getDevices()) {
			if (device.getType() == 39 || device.getType() == -7) {
				devices.add(device);
			}
		}
		return devices;
	}

	public static ArrayList<BaseDevice> getCurtainDevices(SWRequestData data) {
		// Raw-list filter on type code 40.
		ArrayList<BaseDevice> devices = new ArrayList<BaseDevice>();

		PropertyInfoEntity property = data.getCurrentPropertyInfoEntity();

		if (property == null || property.getDevices() == null) {
			return devices;
		}

		for (BaseDevice device : property.getDevices()) {
			if (device.getType() == 40) {
				devices.add(device);
			}
		}

		return devices;
	}

	/**
	 * 检索全部可作为联动主体的设备
	 */
	public static List<BaseDevice> getLinkageMasters(SWRequestData data) {
		// Keeps categorized devices whose DeviceType is non-null and flagged as linkage master,
		// except SWLuupDevices flagged bad.
		List<BaseDevice> result = new ArrayList<BaseDevice>();
		List<BaseDevice> devices = getCategorizedDevices(data);

		for (BaseDevice device : devices) {
			DeviceType deviceType = device.getDeviceType();

			if (deviceType != null && deviceType.isLinkageMaster()) {
				if (device instanceof SWLuupDevice && ((SWLuupDevice) device).isBadDevice()) {

				} else {
					result.add(device);
				}
			}
		}

		return result;
	}

	/**
	 * 展开复合型Luup设备
	 */
	public static ArrayList<SWLuupDevice> expandSubDevices(SWRequestData data) {
		// Returns an empty list when there is no current property, but null when the property's
		// device list is null or empty. Callers such as findLuupDevice must therefore check for
		// null.
		PropertyInfoEntity property = DeviceUtil.getCurrentProperty(data);
		ArrayList<SWLuupDevice> devices = new ArrayList<SWLuupDevice>();

		if (property == null) {
			return devices;
		}

		List<BaseDevice> categorizedDevices = property.getDevices();

		if (categorizedDevices == null) {
			return null;
		}

		int count = categorizedDevices.size();

		if (count < 1) {
			return null;
		}

		// Each SWLuupDevice yields zero or more clones, each given a cid and a display name;
		// findLuupDevice later tells them apart by the parent's id plus the cid. For example, a
		// type 20 device yields three clones with cid 34, 9 and 10 in that order. A type that none
		// of the checks below lists yields nothing.
		for (int i = 0; i < count; i++) {
			BaseDevice device = categorizedDevices.get(i);

			int deviceType = device.getType();

			if (device instanceof SWLuupDevice) {
				SWLuupDevice luupDevice = (SWLuupDevice) device;

				// Type 17 is a separate if rather than part of the else-if chain that follows. A
				// device has one type, so at most one branch adds clones for it.
				if (deviceType == 17) {
					SWLuupDevice temperature = luupDevice.clone();
					temperature.setCid(9);
					temperature.setDevicesName("温度");
					devices.add(temperature);

					SWLuupDevice humidity = luupDevice.clone();
					humidity.setCid(10);
					humidity.setDevicesName("湿度");
					devices.add(humidity);
				}

				// Types 20, 25, 19 and 38 form one else-if chain, and each adds three clones. The
				// clones for 25 and 38 differ only in how the cid-8 clone is named.
				if (deviceType == 20) {
					SWLuupDevice co2 = luupDevice.clone();
					co2.setCid(34);
					co2.setDevicesName("二氧化碳");
					devices.add(co2);

					SWLuupDevice temperature = luupDevice.clone();
					temperature.setCid(9);
					temperature.setDevicesName("温度");
					devices.add(temperature);

					SWLuupDevice humidity = luupDevice.clone();
					humidity.setCid(10);
					humidity.setDevicesName("湿度");
					devices.add(humidity);
				} else if (deviceType == 25) {
					SWLuupDevice temperature = luupDevice.clone();
					temperature.setCid(9);
					temperature.setDevicesName("温度");
					devices.add(temperature);

					SWLuupDevice lumi = luupDevice.clone();
					lumi.setCid(11);
					lumi.setDevicesName("亮度");
					devices.add(lumi);

					SWLuupDevice gas = luupDevice.clone();
					gas.setCid(8);
					gas.setDevicesName("人体感应");
					devices.add(gas);
				} else if (deviceType == 19) {
					SWLuupDevice temperature = luupDevice.clone();
					temperature.setCid(9);
					temperature.setDevicesName("温度");
					devices.add(temperature);

					SWLuupDevice humidity = luupDevice.clone();
					humidity.setCid(10);
					humidity.setDevicesName("湿度");
					devices.add(humidity);

					SWLuupDevice pm25 = luupDevice.clone();
					pm25.setCid(33);
					pm25.setDevicesName("PM2.5");
					devices.add(pm25);
				} else if (deviceType == 38) {
					SWLuupDevice temperature = luupDevice.clone();
					temperature.setCid(9);
					temperature.setDevicesName("温度");
					devices.add(temperature);

					SWLuupDevice lumi = luupDevice.clone();
					lumi.setCid(11);
					lumi.setDevicesName("亮度");
					devices.add(lumi);

					SWLuupDevice sensor = luupDevice.clone();
					sensor.setCid(8);
					sensor.setDevicesName(luupDevice.getName());
					devices.add(sensor);
				}

				// Each remaining type adds exactly one clone. Where the name is copied from the
				// parent, the clone shows the parent's own name.
				if (deviceType == 18) {
					SWLuupDevice lumi = luupDevice.clone();
					lumi.setCid(11);
					lumi.setDevicesName("亮度");
					devices.add(lumi);
				}

				if (deviceType == 21) {
					SWLuupDevice co2 = luupDevice.clone();
					co2.setCid(35);
					co2.setDevicesName("一氧化碳");
					devices.add(co2);
				}

				if (deviceType == 24) {
					SWLuupDevice co2 = luupDevice.clone();
					co2.setCid(38);
					co2.setDevicesName("甲烷");
					devices.add(co2);
				}

				// Types 3, 33, 34 and 35 share cid 3.
				if (deviceType == 3 || deviceType == 33 || deviceType == 34 || deviceType == 35) {
					SWLuupDevice device1 = luupDevice.clone();
					device1.setCid(3);
					device1.setDevicesName(luupDevice.getName());
					devices.add(device1);
				}

				if (deviceType == -8 || deviceType == 36) {
					SWLuupDevice luumi = luupDevice.clone();
					luumi.setCid(14);
					luumi.setDevicesName(luupDevice.getName());
					devices.add(luumi);
				}

				// Types -3, 29, 30, 31, 37, 47, -2, 44 and 32 all produce a single cid-8 clone
				// named after the parent, spread over the separate checks below.
				if (deviceType == -3) {
					SWLuupDevice luumi = luupDevice.clone();
					luumi.setCid(8);
					luumi.setDevicesName(luupDevice.getName());
					devices.add(luumi);
				}

				if (deviceType == 29) {
					SWLuupDevice luumi = luupDevice.clone();
					luumi.setCid(8);
					luumi.setDevicesName(luupDevice.getName());
					devices.add(luumi);
				}

				if (deviceType == 30 || deviceType == 31 || deviceType == 37 || deviceType == 47) {
					SWLuupDevice luumi = luupDevice.clone();
					luumi.setCid(8);
					luumi.setDevicesName(luupDevice.getName());
					devices.add(luumi);
				}

				if (deviceType == -2 || deviceType == 44) {
					SWLuupDevice luumi = luupDevice.clone();
					luumi.setCid(8);
					luumi.setDevicesName(luupDevice.getName());
					devices.add(luumi);
				}
				if(deviceType == 32){
					SWLuupDevice switchLuup =luupDevice.clone();
					switchLuup.setCid(8);
					switchLuup.setDevicesName(luupDevice.getName());
					devices.add(switchLuup);
				}
			} else if (deviceType == 41) {
				// 非Luup设备转换为Luup设备
				SWLuupDevice converted = new SWLuupDevice();
				// Among non-Luup devices only type 41 is included. The new object carries the
				// source's id, type and name plus cid 55, and nothing else from the source device.
				converted.setId(device.getId());
				converted.setType(device.getType());
				converted.setDevicesName(device.getName());
				converted.setCid(55);
				devices.add(converted);
			}
		}

		return devices;
	}

	/**
	 * 得到所有可作为情景模式的设备
	 */
	public static ArrayList<BaseDevice> getSceneDevices(SWRequestData data) {
		// Uses the same bad-device rule as getAssociableDevices and keeps devices whose DeviceType
		// reports isScene. There is no exclusion list.
		List<BaseDevice> devices = getCategorizedDevices(data);
		ArrayList<BaseDevice> support = new ArrayList<BaseDevice>();

		if (devices == null) {
			return support;
		}

		for (BaseDevice baseDevice : devices) {
			if (baseDevice instanceof SWLuupDevice) {
				if (((SWLuupDevice) baseDevice).isBadDevice()) {
					if (baseDevice.getDeviceType().isBattery()) {

					} else {
						continue;
					}
				}
			}

			if (baseDevice.getDeviceType().isScene()) {
				support.add(baseDevice);
			}
		}

		return support;
	}

	/**
	 * 得到所有可作为关联的设备
	 */
	public static ArrayList<BaseDevice> getAssociateDevices(SWRequestData data) {
		// Same as getAssociableDevices but without the alreadyJoined exclusion.
		List<BaseDevice> devices = getCategorizedDevices(data);
		ArrayList<BaseDevice> support = new ArrayList<BaseDevice>();

		if (devices == null) {
			return support;
		}

		for (BaseDevice baseDevice : devices) {
			if (baseDevice instanceof SWLuupDevice) {
				if (((SWLuupDevice) baseDevice).isBadDevice()) {
					if (baseDevice.getDeviceType().isBattery()) {

					} else {
						continue;
					}
				}
			}

			if (baseDevice.getDeviceType().isAssociate()) {
				support.add(baseDevice);
			}
		}

		return support;
	}

	public static BaseDevice getCo2Device(SWRequestData data) {
		// Returns the first categorized device of type 20 in list order, or null when there is
		// none.
		List<BaseDevice> devices = getCategorizedDevices(data);

		for (BaseDevice baseDevice : devices) {
			if (baseDevice.getType() == 20) {
				return baseDevice;
			}
		}

		return null;
	}

	public static BaseDevice getPm25Device(SWRequestData data) {
		// Returns the first categorized device of type 19 in list order, or null when there is
		// none.
		List<BaseDevice> devices = getCategorizedDevices(data);

		for (BaseDevice baseDevice : devices) {
			if (baseDevice.getType() == 19) {
				return baseDevice;
			}
		}

		return null;
	}

}
