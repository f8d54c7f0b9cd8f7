/*
 * Holds one linkage condition: a cid code, a level value, an optional vvalue, an item name and a
 * unit. It travels as a Parcel. writeToParcel and readFromParcel cover all five fields in one
 * shared order, and CREATOR builds from the empty constructor. equals matches on cid and
 * levelValue, and also on vvalue when the receiver has one.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkageConditionType implements Parcelable {

    private String itemName;

    private String unit;

    private int    cid;

    private String levelValue;

    private String vvalue;

    public LinkageConditionType() {
        super();
    }

    /**
     * Leaves vvalue null, so equals called on this instance ignores the other side's vvalue.
     */
    public LinkageConditionType(int cid, String levelValue) {
        super();
        this.cid = cid;
        this.levelValue = levelValue;
    }

    /**
     * Sets vvalue as well, so equals called on this instance also requires the other side's vvalue
     * to match.
     */
    public LinkageConditionType(int cid, String levelValue, String vvalue) {
        super();
        this.cid = cid;
        this.levelValue = levelValue;
        this.vvalue = vvalue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The receiver's levelValue must be non-null, or the comparison throws NullPointerException.
     * itemName and unit never take part. Example: a receiver with cid 3, level "1" and vvalue
     * null, compared against cid 3, level "1", vvalue "7", takes the else branch and returns true.
     * A receiver with vvalue "7" compared against vvalue "8" returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof LinkageConditionType) {
            LinkageConditionType type = (LinkageConditionType) o;
            if (this.vvalue != null) {
                return type.cid == this.cid && this.levelValue.equals(type.levelValue)
                        && this.vvalue.equals(type.vvalue);
            } else {
                return type.cid == this.cid && this.levelValue.equals(type.levelValue);
            }
        } else {
            return false;
        }
    }

    public int getCid() {
        return cid;
    }

    public String getItemName() {
        return itemName;
    }

    public String getLevelValue() {
        return levelValue;
    }

    public String getUnit() {
        return unit;
    }

    public String getVvalue() {
        return vvalue;
    }

    /**
     * Reads itemName, unit, cid, levelValue and vvalue in the exact order writeToParcel writes
     * them. Reordering one method without the other puts strings and the int into the wrong
     * fields.
     */
    public void readFromParcel(Parcel in) {
        this.itemName = in.readString();
        this.unit = in.readString();
        this.cid = in.readInt();
        this.levelValue = in.readString();
        this.vvalue = in.readString();
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVvalue(String vvalue) {
        this.vvalue = vvalue;
    }

    /**
     * The flags argument is not used. Every field, including the optional vvalue, is written, so a
     * parcel round trip keeps all five values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeString(this.unit);
        dest.writeInt(this.cid);
        dest.writeString(this.levelValue);
        dest.writeString(this.vvalue);
    }

    public static final Parcelable.Creator<LinkageConditionType> CREATOR = new Creator<LinkageConditionType>() {
                                                                             @Override
                                                                             public LinkageConditionType createFromParcel(
                                                                                     Parcel in) {
                                                                                 // Starts from the empty constructor, so every field
                                                                                 // comes from the parcel rather than from constructor
                                                                                 // arguments.
                                                                                 LinkageConditionType lct = new LinkageConditionType();
                                                                                 lct.readFromParcel(in);
                                                                                 return lct;
                                                                             }

                                                                             @Override
                                                                             public LinkageConditionType[] newArray(
                                                                                     int size) {
                                                                                 return new LinkageConditionType[size];
                                                                             }
                                                                         };
}
