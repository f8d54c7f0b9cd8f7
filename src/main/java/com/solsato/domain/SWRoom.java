package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A room of a property. Identity is the id string alone. Device and scene lookups go through the
 * attached PropertyInfoEntity, which is not parceled.
 */
public final class SWRoom  implements Parcelable {

	//楼层有无华丽楼层区分， 默认为 0
	private int isP; 

	private PropertyInfoEntity propertyInfoEntity;
	public PropertyInfoEntity getPropertyInfoEntity() {
		return propertyInfoEntity;
	}

	public void setPropertyInfoEntity(final PropertyInfoEntity propertyInfoEntity) {
		this.propertyInfoEntity = propertyInfoEntity;
	}

	private String id;
	private String name;
	private int height;
	private String section;
	private int floor;
	private int width;
	private int posx;
	private int posy;

	public SWRoom() {
		super();
	}

	/**
	 * Rooms are equal only when both ids are equal. A room with a null id equals nothing, not even
	 * itself.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == null || !(o instanceof SWRoom)) {
			return false;
		}
		final SWRoom s = (SWRoom) o;
		if(id!=null){
			if (id.equals(s.id)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Get the floor of the room
	 * @return floor
	 */
	public int getFloor() {
		return floor;
	}
	/**
	 * Get the height of the room
	 * @return height
	 */
	public  int getHeight() {
		return height;
	}
	/**
	 * Get the id of the room.
	 * Can be regarded as unique identification 
	 * @return id 
	 */
	public String getId() {
		return id;
	}
	/**
	 * Get the name of the room
	 * @return name of the room
	 */
	public String getName() {
		return name;
	}
	/**
	 * The position X of the room.
	 * @return the  posx of the room 
	 */
	public  int getPosx() {
		return posx;
	}
	/**
	 * The position y of the room.
	 * @return the  posy of the room 
	 */
	public  int getPosy()  {
		return  posy;
	}

	/**
	 * Get all the devices under the room.
	 * @return the devices under the room.
	 */
	public List<BaseDevice> getDevices() {
		// Needs propertyInfoEntity set, which a room rebuilt from a Parcel lacks. Devices are
		// matched on roomId, and the result is an empty list, never null, when none match.
		List<BaseDevice> result = new ArrayList<BaseDevice>();
		if (propertyInfoEntity.getDevices() != null) {
			for (BaseDevice device : propertyInfoEntity.getDevices()) {
				if (id.equals(device.getRoomId())) {
					result.add(device);
				}
			}
		}
		return result;
	}

	/**
	 * Get the scenes under the room. 
	 * @return the scenes under the room
	 */
	public List<SWScene> getScenes() {
		final List<SWScene> scenes = new ArrayList<SWScene>();
		// The entity and its scene list must both be non-null here. The result is a fresh list, so
		// callers may change it.
		List<SWScene> listScene = propertyInfoEntity.getScenes();

		for (final SWScene scene : listScene) {
  
			if (id.equals(scene.getRoomId())) {
  
				scenes.add(scene);
			}
		}
		return scenes;
	}
	
	/**
	 * Get the width of the room
	 * @return width
	 */
	public  int getWidth() {
		return width;
	}
	/**
	 * set floor of the room
	 * @param floor the floor to set
	 */
	public void setFloor(final int floor) {
		this.floor = floor;
	}
	/**
	 * set height of the room
	 * @param height the height to set
	 */
	public void setHeight(final int height) {
		this.height = height;
	}

	/**
	 * Set id  of the room
	 * @param id the id to set
	 */
	public void setId(final String id) {
		this.id = id;
	}
	/**
	 * set name of the room
	 * @param name the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}
	/**
	 * set posx of the room
	 * @param posx the posx to set
	 */
	public void setPosx(final int posx) {
		this.posx = posx;
	}
	/**
	 * set posy of the room
	 * @param posy the posy to set
	 */
	public void setPosy(final int posy) {
		this.posy = posy;
	}
	/**
	 * set width of the room
	 * @param width  the width to  set
	 */
	public void setWidth(final int width) {
		this.width = width;
	}

	@Override
	public String toString() {
		return id + "----" + name;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Write order must match createFromParcel field by field, or every later value shifts.
	 * propertyInfoEntity is not written.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name); 
		dest.writeInt(this.posx);
		dest.writeInt(this.posy);
		dest.writeInt(this.width);
		dest.writeInt(this.height);
		dest.writeString(this.section);
		dest.writeInt(this.floor);
		dest.writeInt(this.isP);
	}
	public static final Creator<SWRoom> CREATOR = new Creator<SWRoom>() {
		@Override
		public SWRoom createFromParcel(final Parcel source) {
			// Reads in the order writeToParcel wrote: id, name, posx, posy, width, height,
			// section, floor, isP.
			final SWRoom room = new SWRoom();
			room.setId(source.readString());
			room.setName(source.readString());
			room.setPosx(source.readInt());
			room.setPosy(source.readInt());
			room.setWidth(source.readInt());
			room.setHeight(source.readInt());
			room.setSection(source.readString());
			room.setFloor(source.readInt());
			room.setIsP(source.readInt());
			return room;
		}

		@Override
		public SWRoom[] newArray(final int size) {
			return new SWRoom[size];
		}
	};
	public void setIsP(int isP) {
		this.isP = isP;
	}
	public int getIsP() {
		return isP;
	}
	public void setSection(final String section) {
		this.section = section;
	}
	/**
	 * Get section of the room
	 * @return section 
	 */
	public String getSection() {
		return section;
	}
	

}
