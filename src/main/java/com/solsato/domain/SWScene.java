/*
 * Describes one scene that can be passed between Android components as a Parcelable. It holds an
 * int id, which alone decides equality, plus names, a room id, an int type code, a description and
 * an on flag, with display and layout fields that live only in memory. The type code is mapped to
 * the nested Type enum on first use and then cached. Room names are looked up through the attached
 * PropertyInfoEntity, and the room found is cached in swRoom. writeToParcel and readFromParcel
 * must keep one field order, and any field outside that order comes back as its default.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SWScene implements Parcelable {

	/**
	 * Defaults to "0"; it is not written to the parcel, so an unparcelled scene always has "0"
	 * again.
	 */
	private String active = "0";

	/**
	 * PropertyInfoEntity is the property info entity of the gatway.
	 * 
	 * @see PropertyInfoEntity
	 */
	private PropertyInfoEntity propertyInfoEntity;

	private ArrayList<DevinScene> devList;

	private String desc;
	
	/**
	 * device ID list
	 */
	private List<String> deviceIdList;
	/**
	 * Service ID list
	 */
	private List<String> serviceIdList;
	
	
	private int sceneImgSourceID;
	

	private int sceneImgSourceIDforLiandongTimer;


	
	/**
	 * SWScene type, resolved lazily from type
	 * 
	 */
	private Type emunType;

	/**
	 * "0" gives no room name, "-1" or "" stands for all rooms
	 */
	private String roomId;

	/**
	 * Caches the room found by getRoomName; it is not cleared when roomId or propertyInfoEntity
	 * changes, so the first room found keeps being used.
	 */
	private SWRoom swRoom;

	public static String FRONT = "front";

	/**
	 * The only field equals compares, so two scenes with the same id are equal whatever their
	 * names or types.
	 */
	private int id;
	private String name;
	private String sortName;
	private int type;
	
	private int floor;
	private int posx;
	private int posy;
	
	public int getSceneImgSourceIDforLiandongTimer() {
		return sceneImgSourceIDforLiandongTimer;
	}

	public void setSceneImgSourceIDforLiandongTimer(
			int sceneImgSourceIDforLiandongTimer) {
		this.sceneImgSourceIDforLiandongTimer = sceneImgSourceIDforLiandongTimer;
	}

	private boolean on;

	private boolean changeFlag;

	public boolean isChangeFlag() {
		return changeFlag;
	}

	public void setChangeFlag(final boolean changeFlag) {
		this.changeFlag = changeFlag;
	}

	/**
	 * Same reference gives true; null or a non-SWScene gives false; otherwise the result is
	 * whether the int ids match.
	 */
	@Override
	public boolean equals(final Object o) {
		boolean flag = true;
		if (o != this) {
			if (o == null || !(o instanceof SWScene)) {
				flag = false;
			} else {
				final SWScene scene = (SWScene) o;
				if (scene.getId() != id) {
					flag = false;
				}
			}
		}
		return flag;
	}

	public final String getActive() {
		return active;
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @return the devList
	 */
	public ArrayList<DevinScene> getDevList() {
		return devList;
	}

	public final List<String> getDeviceIdList() {
		return deviceIdList;
	}

	/**
	 * Resolves the Type from the int type code on the first call and keeps it, so a later setType
	 * does not change what this returns.
	 */
	public Type getEmunType() {
		if (emunType == null) {
			emunType = Type.getType(type);
		}
		return emunType;
	}

	/**
	 * @return the floor
	 */
	public int getFloor() {
		return floor;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/*
	 * @return the itemBg
	 */
	public int getItemBg() {
		return itemBg;
	}

	public final String getName() {
		return name;
	}

	public final int getPosx() {
		return posx;
	}

	public final int getPosy() {
		return posy;
	}

	public PropertyInfoEntity getPropertyInfoEntity() {
		return propertyInfoEntity;
	}

	public final String getRoomId() {
		return roomId;
	}

	/**
	 * roomId must be set before this is called. "0" gives "", "-1" or "" gives the all-rooms
	 * label, and any other id is looked up once through propertyInfoEntity. If there is no entity,
	 * or the lookup finds nothing, the result is "", and the lookup is tried again on the next
	 * call.
	 */
	public String getRoomName() {
		String algin = "";
		if (!roomId.equals("0")) {
			if ("-1".equals(roomId) || "".equals(roomId)) {
				algin = "全部房间";
			} else {
				if (propertyInfoEntity != null) {
					if (swRoom == null) {
						swRoom = propertyInfoEntity.getRoomById(roomId);
					}
					if (swRoom != null) {
						algin = swRoom.getName();
					}
				}
			}
		}
		return algin;
	}

	private  int itemBg ;

	
	/**
	 * @return the sceneImgSourceID
	 */
	public int getSceneImgSourceID() {
		return sceneImgSourceID;
	}

	public final List<String> getServiceIdList() {
		return serviceIdList;
	}
 
	/**
	 * @return the sort name
	 */
	public final String getSortName() {
		return sortName;
	}

	public int getType() {
		return type;
	}

	public boolean isOn() {
		return on;
	}

	/** (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads id, name, roomId, sortName, type, desc and then on as a byte. This order must stay in
	 * step with writeToParcel, or the values land in the wrong fields.
	 */
	public void readFromParcel(final Parcel in) {
		setId(in.readInt());
		setName(in.readString());
		setRoomId(in.readString());
		setSortName(in.readString());
		setType(in.readInt());
		setDesc(in.readString());
		setOn(in.readByte() != 0);
	}

	public final void setActive(final String active) {
		this.active = active;
	}

	/**
	 * @param desc
	 *            the desc to set
	 */
	public void setDesc(final String desc) {
		this.desc = desc;
	}

	/**
	 * @param devList
	 *            the devList to set
	 */
	public void setDevList(final ArrayList<DevinScene> devList) {
		this.devList = devList;
	}

	public final void setDeviceIdList(final List<String> deviceIdList) {
		this.deviceIdList = deviceIdList;
	}

	/**
	 * @param floor
	 *            the floor to set
	 */
	public void setFloor(final int floor) {
		this.floor = floor;
	}
	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(final int id) {
		this.id = id;
	}

	/** 
	 * set item bg
	 * @param itemBg the itemBg to set
	 */
	public void setItemBg(final int itemBg) {
		this.itemBg = itemBg;
	}

	public final void setName(final String name) {
		this.name = name;
	}

	/**
	 * @param on
	 *            the on to set
	 */
	public void setOn(final boolean on) {
		this.on = on;
	}

	public final void setPosx(final int posx) {
		this.posx = posx;
	}

	public final void setPosy(final int posy) {
		this.posy = posy;
	}
	/**
	 * @param propertyInfoEntity the propertyInfoEntity to set
	 */
	public void setPropertyInfoEntity(final PropertyInfoEntity propertyInfoEntity) {
		this.propertyInfoEntity = propertyInfoEntity;
	}

	public final void setRoomId(final String roomId) {
		this.roomId = roomId;
	}

	public void setSceneImgSourceID(int sceneImgSourceID) {
		this.sceneImgSourceID = sceneImgSourceID;
	}

	public final void setServiceIdList(final List<String> serviceIdList) {
		this.serviceIdList = serviceIdList;
	}

	public final void setSortName(final String sortName) {
		this.sortName = sortName;
	}

	public void setType(final int type) {
		this.type = type;
	}

	/**
	 * Only these seven values are written. propertyInfoEntity is among the fields left out, so
	 * after unparcelling, getRoomName returns "" for any specific room id.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.roomId);
		dest.writeString(this.sortName);
		dest.writeInt(this.type);
		dest.writeString(this.desc);
		// A boolean is stored as one byte, 1 or 0; readFromParcel treats any nonzero byte as true.
		dest.writeByte((byte) (this.on ? 1 : 0));
	}

	/**
	 * Builds an empty scene and fills it through readFromParcel, so both paths share one read
	 * order.
	 */
	public static final Creator<SWScene> CREATOR = new Creator<SWScene>() {
		@Override
		public SWScene createFromParcel(final Parcel source) {
			final SWScene scene = new SWScene();
			scene.readFromParcel(source);
			return scene;
		}

		@Override
		public SWScene[] newArray(final int size) {
			return new SWScene[size];
		}
	};

	/**
	 * Each constant overrides id() and value(), giving the ids 1 to 6 in declaration order;
	 * getType maps these ids back to constants.
	 */
	public enum Type {

		/**
		 * 全开
		 */
		allLightOn {
			@Override
			public int id() {
				return 1;
			}
			@Override
			public final  String value() {
				final String value = "allLightOn";
				return value;
			}
		},
		/**
		 * 全灭
		 */
		allLightOff {
			@Override
			public int id() {
				return 2;
			}
			@Override
			public final  String value() {
				final String value = "allLightOff";
				return value;
			}
		},
		/**
		 * Full protection
		 */
		allArm {
			@Override
			public int id() {
				return 3;
			}
			@Override
			public final  String value() {
				final String value = "allArm";
				return value;
			}
		},
		/**
		 * Bypass all
		 */
		allBypass {
			@Override
			public int id() {
				return 4;
			}
			@Override
			public final  String value() {
				final String value = "allBypass";
				return value;
			}
		},
		/**
		 * Other kinds of scene, also the fallback for unknown ids
		 */
		other {
			@Override
			public int id() {
				return 5;
			}
			@Override
			public final  String value() {
				final String value = "other";
				return value;
			}
		},
		disview {
			@Override
			public int id() {
				return 6;
			}
			@Override
			public final  String value() {
				final String value = "disview";
				return value;
			}
		};

		/**
		 * Searches values() in order for a matching id. Any id outside 1 to 6, for example 0 or 7,
		 * falls back to other.
		 */
		public static Type getType(final int id) {
			for (final Type temp : Type.values()) {
				if (temp.id() == id) {
					return temp;
				}
			}
			return Type.other;
		}

		/**
		 * Returns the type name of scene
		 * @return value
		 */
		public String value() {
			// Every constant overrides value(), so this null is reached only by a constant that
			// does not override it.
			return null;
		}

		/**
		 * Returns the type id of scene
		 * 
		 * @return
		 */
		public abstract int id();

	}
}
