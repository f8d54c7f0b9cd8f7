/*
 * Holds what the app knows about one property: connection details (ip, port, gateway IP and the
 * local, remote or demo type), its location, and its lists of storeys, rooms, scenes, devices,
 * triggers, scene timers, linkages and power-meter data. Each list is set whole through its
 * setter. The lookup methods walk a list from the front and return the first match, or null when
 * nothing matches. The scene, timer, linkage and trigger lookups also return null when their list
 * was never set, while the device and room lookups need their list set first. Equality depends on
 * the property code alone, and the nested Type enum converts the mode to and from an int.
 */
package com.solsato.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PropertyInfoEntity {
	private long id;
	private String address;
	private Double latitude;
	private Double longitude;
	/** owner 类型 */
	private Type type;
	/** owner name */
	private String name;
	private String propertyCode;
	private String remoteName;
	@SuppressWarnings("unused")
	private static final String TAG = "PropertyInfoEntity";
	private String ip;
	private int port;
	private String gatewayIP;
	private List<PropertyStorey> storeys;

	/** 一个owner 多个网关 */
	private ArrayList<Gateway> gatewayList;

	private List<SWRoom> rooms;
	private List<SWScene> scenes;
	private SWRoom currentRoom;
	/**
	 * Public, and also read through isGatewayOnline; starts true, so the gateway counts as online
	 * until setIsGWOnline(false) is called.
	 */
	public boolean isGWOnline = true;
	private List<BaseDevice> devices;
	private List<PowerMeterData> powerMeterList;
	private ArrayList<Trriger> trrigerList;
	private ArrayList<SceneTimer> sceneTimers;
	private ArrayList<Linkage> linkages;

	/**
	 * Package-visible; false until setInitFlag(true), and this class only reads it through
	 * isInitFlag.
	 */
	boolean initFlag = false;

	public PropertyInfoEntity() {

	};

	public PropertyInfoEntity(String name, String propertyCode, String ip,
			int port, Type type) {

		this.name = name;
		this.propertyCode = propertyCode;
		this.ip = ip;
		this.port = port;
		this.type = type;

	}

	/**
	 * Returns the first scene whose numeric id equals SceneID, or null when none matches or scenes
	 * was never set.
	 */
	public SWScene getSceneByID(int SceneID) {
		SWScene mScene = null;
		if (scenes != null) {
			Iterator<SWScene> it = scenes.iterator();
			while (it.hasNext()) {
				SWScene scene = it.next();
				if (scene.getId() == SceneID) {
					mScene = scene;
					break;
				}
			}
		}

		return mScene;
	}

	/**
	 * Matches on the decimal text of each scene id, so "12" finds the scene with id 12 but "012"
	 * or " 12" finds nothing; a null SceneID never matches.
	 */
	public SWScene getSceneByID(String SceneID) {
		SWScene mScene = null;
		if (scenes != null) {
			Iterator<SWScene> it = scenes.iterator();
			while (it.hasNext()) {
				SWScene scene = it.next();
				if ((scene.getId() + "").equals(SceneID)) {
					mScene = scene;
					break;
				}
			}
		}
		return mScene;
	}

	/**
	 * Compares with getTimerID().equals, so each listed timer needs a non-null timer ID; returns
	 * null when no timer matches or the list is unset.
	 */
	public SceneTimer getSceneTimerByID(String sceneTimerID) {
		SceneTimer mSceneTimer = null;
		if (sceneTimers != null) {
			Iterator<SceneTimer> it = sceneTimers.iterator();
			while (it.hasNext()) {
				SceneTimer sceneTimerO = it.next();
				if (sceneTimerO.getTimerID().equals(sceneTimerID)) {
					mSceneTimer = sceneTimerO;
					break;
				}
			}
		}
		return mSceneTimer;

	}

	/**
	 * Returns the stored list itself, so edits made by the caller change this entity's timers; the
	 * other list getters behave the same way.
	 */
	public ArrayList<SceneTimer> getSceneTimers() {

		return sceneTimers;
	}

	public Linkage getLinkageById(int id) {
		Linkage result = null;
		if (linkages != null) {
			for (Linkage devLinkage : linkages) {
				if (id == devLinkage.getId()) {
					result = devLinkage;
					break;
				}
			}
		}
		return result;
	}

	public ArrayList<Linkage> getLinkages() {

		return linkages;
	}

	/**
	 * Returns the first trigger whose trigger ID equals TrriggerID, or null; each listed trigger's
	 * ID is dereferenced, so it must be non-null.
	 */
	public Trriger getTrrigerByID(String TrriggerID) {
		Trriger mScene = null;
		if (trrigerList != null) {
			Iterator<Trriger> it = trrigerList.iterator();
			while (it.hasNext()) {
				Trriger scene = it.next();
				if (scene.getTrrigerID().equals(TrriggerID)) {
					mScene = scene;
					break;
				}
			}
		}
		return mScene;

	}

	/**
	 * Collects every trigger bound to device devID and key cKeyId. Returns null if no trigger list
	 * was set, but an empty list when one exists and nothing matches, so callers must handle both
	 * cases.
	 */
	public List<Trriger> getTrrigersByID(String devID, String cKeyId) {
		List<Trriger> mTriggers = null;
		if (trrigerList != null) {
			mTriggers = new ArrayList<Trriger>();
			for (Trriger trriger : trrigerList) {
				if (trriger.getMainDevicesID().equals(devID)
						&& trriger.getCid().equals(cKeyId)) {
					mTriggers.add(trriger);
				}
			}
		}
		return mTriggers;
	}

	public ArrayList<Trriger> getTrrigerList() {

		return trrigerList;
	}

	public String getAddress() {
		return address;
	}

	public SWRoom getCurrentRoom() {
		return currentRoom;
	}

	/**
	 * Requires the device list to be set. Both the id and the type code must agree: id 5 with type
	 * 3 does not find a device stored as id 5, type 4.
	 */
	public BaseDevice getDeviceById(int deviceID, int deviceTypeID) {
		BaseDevice retDev = null;
		Iterator<BaseDevice> it = getDevices().iterator();
		while (it.hasNext()) {
			BaseDevice info = it.next();

			if (deviceID == info.getId()
					&& deviceTypeID == info.getType()) {
				retDev = info;
				break;
			}

		}
		return retDev;
	}

	/**
	 * A room with a null id stands for the whole property and yields every device; any other room
	 * answers from its own device list, not from this entity's list.
	 */
	public List<BaseDevice> getDeviceByRoom(SWRoom room) {
		if (room.getId() == null)
			return getDevices();
		else {
			return room.getDevices();
		}

	}

	public List<BaseDevice> getDevices() {
		return devices;
	}

	public String getGatewayIP() {
		return gatewayIP;
	}

	public ArrayList<Gateway> getGatewayList() {
		return gatewayList;
	}

	public long getId() {
		return id;
	}

	public String getIp() {
		return ip;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public int getPort() {
		return port;
	}

	public List<PowerMeterData> getPowerMeterList() {
		return powerMeterList;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public String getRemoteName() {
		return remoteName;
	}

	/**
	 * Requires rooms to be set; a null id returns null without matching anything, not even a room
	 * whose own id is null.
	 */
	public SWRoom getRoomById(String id) {

		SWRoom listRoom = null;
		Iterator<SWRoom> it = rooms.iterator();
		while (it.hasNext()) {
			SWRoom room = it.next();

			if (id != null && id.equals(room.getId())) {
				listRoom = room;
				break;
			}
		}

		return listRoom;

	}

	public List<SWRoom> getRooms() {
		return rooms;
	}

	/**
	 * Scans the shared device list, considers only entries that are SWLuupDevice instances, and
	 * returns the first one with the given id.
	 */
	public SWLuupDevice getSWLuupDevice(int deviceId) {
		SWLuupDevice retDev = null;
		for (BaseDevice dev : devices) {
			if (dev instanceof SWLuupDevice)
				if (((SWLuupDevice) dev).getId() == deviceId) {
					retDev = (SWLuupDevice) dev;
					break;
				}
		}
		return retDev;
	}

	public List<SWScene> getScenes() {
		return scenes;
	}

	/**
	 * Builds a new list of the scenes on floor floorId. The result is null if scenes was never set
	 * and may otherwise be empty; changing it does not affect scenes.
	 */
	public List<SWScene> getScenes(int floorId) {
		ArrayList<SWScene> mScenes = null;
		if (scenes != null) {
			mScenes = new ArrayList<SWScene>();
			Iterator<SWScene> it = scenes.iterator();
			while (it.hasNext()) {
				SWScene scene = it.next();
				if (floorId == scene.getFloor())
					mScenes.add(scene);
			}
		}

		return mScenes;
	}

	/**
	 * Filters the same way as the floor variant, comparing each scene's enum type by identity.
	 */
	public List<SWScene> getScenes(SWScene.Type sceneType) {
		ArrayList<SWScene> mScenes = null;
		if (scenes != null) {
			mScenes = new ArrayList<SWScene>();
			Iterator<SWScene> it = scenes.iterator();
			while (it.hasNext()) {
				SWScene scene = it.next();
				if (sceneType == scene.getEmunType())
					mScenes.add(scene);
			}
		}
		return mScenes;
	}

	public List<PropertyStorey> getStoreys() {
		return storeys;
	}

	/**
	 * Set by the caller through setSwRequestData; this class never creates it.
	 */
	private SWRequestData swRequestData;

	public SWRequestData getSwRequestData() {
		return swRequestData;
	}

	public Type getType() {
		return type;
	}

	/**
	 * Performs the same scan as getSWLuupDevice, but for VirtualDevice entries.
	 */
	public VirtualDevice getVirtualDevice(int deviceID) {
		VirtualDevice retDev = null;
		for (BaseDevice dev : devices) {
			if (dev instanceof VirtualDevice)
				if (((VirtualDevice) dev).getId() == deviceID) {
					retDev = (VirtualDevice) dev;
					break;
				}
		}
		return retDev;
	}

	public boolean isGatewayOnline() {
		return isGWOnline;
	}

	public boolean isInitFlag() {
		return initFlag;
	}

	/**
	 * Starts true until setPrimary(false).
	 */
	private boolean isPrimary = true;

	public boolean isPrimary() {
		return isPrimary;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCurrentRoom(SWRoom currentRoom) {
		this.currentRoom = currentRoom;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list are seen by the lookups.
	 */
	public void setDevices(List<BaseDevice> devices) {
		this.devices = devices;
	}

	public void setGatewayIP(String gatewayIP) {
		this.gatewayIP = gatewayIP;
	}

	public void setGatewayList(ArrayList<Gateway> gatewayList) {
		this.gatewayList = gatewayList;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInitFlag(boolean initFlag) {
		this.initFlag = initFlag;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setIsGWOnline(boolean isOnline) {
		this.isGWOnline = isOnline;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLinkages(ArrayList<Linkage> sceneEntities) {
		this.linkages = sceneEntities;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setPowerMeterList(List<PowerMeterData> powerMeterList) {
		this.powerMeterList = powerMeterList;
	}

	public void setPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public void setRemoteName(String remoteName) {
		this.remoteName = remoteName;
	}

	public void setRooms(List<SWRoom> rooms) {
		this.rooms = rooms;
	}

	public void setSceneTimers(ArrayList<SceneTimer> sceneTimer) {
		this.sceneTimers = sceneTimer;
	}

	public void setScenes(List<SWScene> scenes) {
		this.scenes = scenes;
	}

	public void setStoreys(List<PropertyStorey> storeys) {
		this.storeys = storeys;
	}

	public void setSwRequestData(SWRequestData swRequestData) {
		this.swRequestData = swRequestData;
	}

	public void setTrrigerList(ArrayList<Trriger> trbrigers) {
		this.trrigerList = trbrigers;
	}

	public void setType(Type type) {
		this.type = type;
	}
	
	/**
	 * Equal when both references are the same object, or when the other is a PropertyInfoEntity
	 * whose non-null property code equals this one's. Every other field is ignored, so two
	 * entities with the same code compare equal even when their lists or addresses differ.
	 */
	@Override
	public boolean equals(Object it){
		boolean result = true;
		if(it != this){
			if(it==null||!(it instanceof PropertyInfoEntity)){
				result = false;
			}else{
				PropertyInfoEntity itOwner = (PropertyInfoEntity)it;
				// The empty branch leaves result true when the codes match; a null or different
				// code clears it.
				if(itOwner.getPropertyCode()!=null&&itOwner.getPropertyCode().equals(propertyCode)){
				}else{
					result = false;
				}
			}
				
		}
		
		return result;
	}

	/**
	 * Each constant overrides value(): LocalType gives 1, RemoteType 2 and DemoModeType 0. The
	 * base value() returning 0 is never reached by these three constants.
	 */
	public enum Type {
		LocalType {
			public int value() {
				return 1;
			}
		},
		RemoteType {
			public int value() {
				return 2;
			}
		},
		DemoModeType {
			public int value() {
				return 0;
			}
		};

		/**
		 * Reverses value(): getType(2) gives RemoteType and getType(0) gives DemoModeType, while
		 * an unknown number such as 7 falls back to LocalType instead of failing.
		 */
		public static Type getType(int intValue) {
			for (Type value : values()) {
				if (value.value() == intValue)
					return value;
			}
			return LocalType;
		}

		public int value() {
			return 0;
		}
	}

}
