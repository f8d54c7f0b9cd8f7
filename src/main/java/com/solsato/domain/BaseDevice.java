/*
 * Models one device: id and type as its identity, names, room, on state, an order value and a list
 * of extra column values, plus references to shared configuration, the room object, device type
 * and two decorators. Only the scalar fields travel through Parcel; copyRef brings the reference
 * fields over from another instance. Parent id and room are resolved lazily on first read, from
 * column values and through propertyInfoEntity.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsato.DeviceDecorator;

import java.util.List;

public class BaseDevice implements Cloneable, Parcelable {

	/**
	 * 配置信息
	 */
	private PropertyInfoEntity propertyInfoEntity;

	/**
	 * 设备ID
	 */
	private int id;

	/**
	 * 父ID
	 */
	private String parentId;
	/**
	 * 区域ID，房间对象在首次使用时才根据它获取
	 */
	private String roomId;
	/**
	 * Cached room, filled by getRoom from roomId.
	 */
	private SWRoom swRoom;

	/**
	 * 设备名称
	 */
	private String name;

	/**
	 * 设备类型
	 */
	private int type;
	
	private DeviceType deviceType;

	/**
	 * 图片地址
	 */
	private String imageResource;

	/**
	 * 扩展属性
	 */
	private List<ComlunValue> comlunValues;

	private DeviceDecorator baseDecorater;

	private DeviceDecorator baseDecorater4add;
	
	private boolean on;
	private int envOrder;
	
	/**
	 * Shallow copy: the clone shares the column list, configuration, room and decorators with the
	 * source, so a column changed through one shows in the other.
	 */
	public BaseDevice clone() {
		BaseDevice baseDevice = null;
		try {
			baseDevice = (BaseDevice) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return baseDevice;
	}
	
	/**
	 * Copies only the six reference fields and leaves id, names, type and flags unchanged; a null
	 * argument changes nothing. Returns this so it can be chained after clone or unparceling.
	 */
	public BaseDevice copyRef(BaseDevice baseDevice){
		if(baseDevice != null){
			propertyInfoEntity=baseDevice.propertyInfoEntity; 
			swRoom=baseDevice.swRoom;
			comlunValues=baseDevice.comlunValues; 
			deviceType=baseDevice.deviceType;
			baseDecorater=baseDevice.baseDecorater; 
			baseDecorater4add=baseDevice.baseDecorater4add;
		}
		return this;
	}

	/**
	 * Only id and type count; for example, two devices with id 5 and type 2 are equal even with
	 * different names or columns.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean isEquals = false;
		if (obj == this) {
			isEquals = true;
		} else if (obj == null || !(obj instanceof BaseDevice)) {

		} else {
			BaseDevice deviceInfo = (BaseDevice) obj;
			if ((deviceInfo.getId() == id) && (deviceInfo.getType() == type)) {
				isEquals = true;
			}
		}
		return isEquals;
	}

	public DeviceDecorator getBaseDecorater() {
		return baseDecorater;
	}
	
	public DeviceDecorator getBaseDecorater4add() {
		return baseDecorater4add;
	}

	public List<ComlunValue> getComlunValues() {
		return comlunValues;
	}
	
	private ComlunValue getComlunValueById(int id) {
		if (comlunValues != null) {
			for (ComlunValue cv : comlunValues) {
				if (cv.getComlunId() == id) {
					return cv;
				}
			}
		}
		return null;
	}
	
	public DeviceType getDeviceType(){
		return deviceType;
	}

	public int getEnvOrder() {
		return envOrder;
	}

	public int getId() {
		return id;
	}

	public String getImageResource() {
		return imageResource;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * If that column is missing, the field stays null and the lookup repeats on each call.
	 */
	public String getParentId() {
		if (parentId == null) {
			// 未设置时从扩展属性12中读取
			parentId = getValueById(12);
		}
		return parentId;
	}

	public PropertyInfoEntity getPropertyInfoEntity() {
		return propertyInfoEntity;
	}

	/**
	 * Synchronized so concurrent first calls fill swRoom once; propertyInfoEntity must be set
	 * first, or the first call throws NullPointerException.
	 */
	public synchronized SWRoom getRoom() {
		if (swRoom == null) {
			swRoom = propertyInfoEntity.getRoomById(roomId);
		}
		return swRoom;
	}

	public String getRoomId() {
		return roomId;
	}

	public int getType() {
		return type;
	}
	
	public String getValueById(int id) {
		ComlunValue cv = getComlunValueById(id);
		return cv == null ? null : cv.getComlunValue();
	}
	
	public boolean isOn() {
		return on;
	}
	
    /**
     * Reads in writeToParcel's order: id, parentId, roomId, name, type, imageResource, on as a
     * byte, envOrder. Changing the order on either side shifts every later field.
     */
    public void readFromParcel(Parcel in) {
        setId(in.readInt());
        setParentId(in.readString());
        setRoomId(in.readString());
        setName(in.readString());
        setType(in.readInt());
        setImageResource(in.readString());
        setOn(in.readByte() != 0);
        setEnvOrder(in.readInt());
    }
	
	public void setBaseDecorater(DeviceDecorator baseDecorater) {
		this.baseDecorater = baseDecorater;
	}
	
	public void setBaseDecorater4add(DeviceDecorator baseDecorater4add) {
		this.baseDecorater4add = baseDecorater4add;
	}

	public void setComlunValues(List<ComlunValue> comlunValues) {
		this.comlunValues = comlunValues;
	}
	
	public void setDeviceType(DeviceType deviceType){
		this.deviceType=deviceType;
	}

	public void setEnvOrder(int envOrder) {
		this.envOrder = envOrder;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageResource(String imageResource) {
		this.imageResource = imageResource;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOn(boolean on) {
		this.on = on;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setPropertyInfoEntity(PropertyInfoEntity propertyInfoEntity) {
		this.propertyInfoEntity = propertyInfoEntity;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * No separator: name Lamp with type 3 gives Lamp3, and a null name gives null3.
	 */
	@Override
	public String toString() {
		return name + type;
	}
	
	/**
	 * Updates the first column with this id, or appends a new one when none matches; comlunValues
	 * must be non-null.
	 */
	public void upDateComlunValue(int columnId, String columnValue) {
		ComlunValue comlunValue = null;
		for(ComlunValue value : comlunValues){
			if(value.getComlunId() == columnId){
				value.setComlunValue(columnValue);
				comlunValue = value;
				break;
			}
		}
		if(comlunValue == null){
			comlunValues.add(new ComlunValue(columnId, columnValue));
		}
	}

    /**
     * 从Parcel中创建对象(反序列化)
     */
    public static final Creator<BaseDevice> CREATOR = new Creator<BaseDevice>() {
        @Override
        public BaseDevice createFromParcel(Parcel in) {
            BaseDevice device = new BaseDevice();
            device.readFromParcel(in);
            return device;
        }

        @Override
        public BaseDevice[] newArray(int size) {
            return new BaseDevice[size];
        }
    };
    
    /**
     * 将对象的属性写到Parcel(序列化)中
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Reference fields are not written, so an unparceled device has null configuration,
        // columns and decorators until they are restored.
        out.writeInt(id);
        out.writeString(parentId);
        out.writeString(roomId);
        out.writeString(name);
        out.writeInt(type);
        out.writeString(imageResource);
        out.writeByte((byte) (on ? 1 : 0));
        out.writeInt(envOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
