/*
 * Describes one condition by id, type and channel id, with optional level and value strings, and
 * supports cloning and passing through Parcel. Equality uses id, type and cid only, and the parcel
 * carries all five fields, so a round trip restores the whole condition.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 条件
 */
public class Condi implements Cloneable, Parcelable{
	private int id;
	private int type;
	/**
	 * 通道ID
	 */
	private int cid;
	private String level;
	private String value;
	
	/**
	 * No-arg constructor needed by CREATOR, which fills the fields through readFromParcel.
	 */
	public Condi(){
	}
	
	public Condi(int id, int type) {
		super();
		this.id = id;
		this.type = type;
	}
	
	public Condi(int id, int type, int cid) {
		super();
		this.id = id;
		this.type = type;
		this.cid = cid;
	}

	/**
	 * Field-by-field copy; level and value are immutable strings, so the clone is independent of
	 * the source.
	 */
	public Condi clone() {
		Condi condi = null;
		try {
			condi = (Condi) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return condi;
	}
	
	/**
	 * level and value are ignored: two conditions with id 1, type 2 and cid 0 are equal even if
	 * their values differ.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean isEquals = false;
		if (obj == this) {
			isEquals = true;
		} else if (obj == null || !(obj instanceof Condi)) {

		} else {
			Condi condi = (Condi) obj;
			if (condi.getId() == id && condi.getType() == type && condi.cid == cid) {
				isEquals = true;
			}
		}
		return isEquals;
	}

	public int getCid() {
		return cid;
	}

	public int getId() {
		return id;
	}

	public String getLevel() {
		return level;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
	
    /**
     * Reads in the order writeToParcel writes: id, type, cid, level, value.
     */
    public void readFromParcel(Parcel in) {
        setId(in.readInt());
        setType(in.readInt());
        setCid(in.readInt());
        setLevel(in.readString());
        setValue(in.readString());
    }

	public void setCid(int cid) {
		this.cid = cid;
	}


	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

    /**
     * 从Parcel中创建对象(反序列化)
     */
    public static final Creator<Condi> CREATOR = new Creator<Condi>() {
        @Override
        public Condi createFromParcel(Parcel in) {
            Condi condi = new Condi();
            condi.readFromParcel(in);
            return condi;
        }

        @Override
        public Condi[] newArray(int size) {
            return new Condi[size];
        }
    };
    
    /**
     * 将对象的属性写到Parcel(序列化)中
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(type);
        out.writeInt(cid);
        out.writeString(level);
        out.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
