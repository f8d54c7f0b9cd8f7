/*
 * Describes one kind of device: its numeric type code, display names, icon and class-name strings,
 * seven capability flags and a list of linkage condition types. Instances move between Android
 * components as Parcels. writeToParcel emits the scalar fields in a fixed order, and CREATOR
 * rebuilds an instance by calling readFromParcel, which reads them back in that same order.
 * Equality rests on the type code alone, and clone gives a shallow copy. The condition list is
 * built up through addConditions or replaced through setConditions.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.madrobot.di.a.a.b;
import com.madrobot.di.a.a.c;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备类型
 */
public class DeviceType implements Parcelable, Cloneable {
    /**
     * 类型
     */
    private int              type;
    /**
     * 类型名称
     */
    private String           typeName;
    /**
     * 类型名称
     */
    private String           name;
    /**
     * 默认图标
     */
    private String           icon;
    /**
     * 添加设备时的图标
     */
    private String           addIcon;
    /**
     * 实物图标
     */
    private String           realIcon;
    /**
     * 是否是场景
     */
    private boolean          scene;
    /**
     * 是否组态
     */
    private boolean          associate;
    /**
     * 是否防区
     */
    private boolean          defence;
    /**
     * 是否坏数据
     */
    private boolean          canBad;
    /**
     * 是否有电池电压
     */
    private boolean          battery;
    /**
     * 是否联动主节点
     */
    private boolean          linkageMaster;
    /**
     * 是否有加密狗
     */
    private boolean          dongle;
    /**
     * 操作界面类型
     */
    private int              activityType;
    /**
     * 操作界面类名
     */
    private String           activityClassName;
    /**
     * 列表中每项的格式
     */
    private String           listItemClassName;
    /**
     * 添加模式列表中每项的格式
     */
    private String           list4addItemClassName;
    /**
     * 设备打开状态图标名
     */
    private String           listIconOn;
    /**
     * 设备关闭状态图标名
     */
    private String           listIconOff;

    /**
     * 联动条件列表，一般为master用
     */
    @b(a = LinkageConditionType.class)
    @c(a = "linkageMasterItems")
    private List<LinkageConditionType> conditions = new ArrayList<LinkageConditionType>();

    /**
     * Leaves every scalar field at its Java default. The condition list still starts as an empty
     * ArrayList from its field initializer.
     */
    public DeviceType() {
    }

    /**
     * Sets only the type code. That is enough for equals: new DeviceType(5) equals a fully
     * populated instance whose type is 5.
     */
    public DeviceType(int type) {
        super();
        this.type = type;
    }

    /**
     * Appends to whatever list the field currently holds, and duplicates are kept. If
     * setConditions has stored null, this call throws NullPointerException.
     */
    public void addConditions(LinkageConditionType conditionType) {
        conditions.add(conditionType);
    }

    /**
     * Object.clone copies each field by value, so the clone shares its strings and its conditions
     * list with the original. Adding a condition through either object changes both. Because the
     * class implements Cloneable, the catch branch cannot run, so the result is not null in
     * practice.
     */
    @Override
    public DeviceType clone() {
        DeviceType dt = null;
        try {
            dt = (DeviceType) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their type codes match, whatever their names, icons or flags
     * differ. null or an object of another class gives false.
     */
    @Override
    public boolean equals(Object o) {
        return (o != null && o instanceof DeviceType) && ((DeviceType) o).getType() == type;
    }

    public String getActivityClassName() {
        return activityClassName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getAddIcon() {
        return addIcon;
    }



    /**
     * Returns the field itself rather than a copy, so a caller's edits to the list show up in this
     * instance.
     */
    public List<LinkageConditionType> getConditions() {
        return conditions;
    }

    public String getIcon() {
        return icon;
    }

    public String getList4addItemClassName() {
        return list4addItemClassName;
    }

    public String getListIconOff() {
        return listIconOff;
    }

    public String getListIconOn() {
        return listIconOn;
    }

    public String getListItemClassName() {
        return listItemClassName;
    }

    public String getName() {
        return name;
    }

    public String getRealIcon() {
        return realIcon;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isAssociate() {
        return associate;
    }


    public boolean isBattery() {
        return battery;
    }

    public boolean isCanBad() {
        return canBad;
    }

    public boolean isDefence() {
        return defence;
    }

    public boolean isDongle() {
        return dongle;
    }

    public boolean isLinkageMaster() {
        return linkageMaster;
    }

    public boolean isScene() {
        return scene;
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, then five strings, then activityType,
     * then five more strings, then seven flag bytes. Reordering either method without the other
     * shifts every later value into the wrong field. The conditions list is not read, so it keeps
     * whatever this instance already held.
     */
    public void readFromParcel(Parcel in) {
        this.type = in.readInt();
        this.typeName = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.addIcon = in.readString();
        this.realIcon = in.readString();
        this.activityType = in.readInt();
        this.activityClassName = in.readString();
        this.listItemClassName = in.readString();
        this.list4addItemClassName = in.readString();
        this.listIconOn = in.readString();
        this.listIconOff = in.readString();
        // Each flag is one byte. Any non-zero byte reads as true, which matches the 1 or 0 that
        // writeToParcel stores.
        this.scene = in.readByte() != 0;
        this.associate = in.readByte() != 0;
        this.defence = in.readByte() != 0;
        this.canBad = in.readByte() != 0;
        this.battery = in.readByte() != 0;
        this.linkageMaster = in.readByte() != 0;
        this.dongle = in.readByte() != 0;
    }

    /**
     * @param activityClassName
     *            the activityClassName to set
     */
    public void setActivityClassName(String activityClassName) {
        this.activityClassName = activityClassName;
    }

    /**
     * @param activityType
     *            the activityType to set
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * @param addIcon
     *            the addIcon to set
     */
    public void setAddIcon(String addIcon) {
        this.addIcon = addIcon;
    }

    /**
     * @param associate
     *            the associate to set
     */
    public void setAssociate(boolean associate) {
        this.associate = associate;
    }

    /**
     * @param battery
     *            the battery to set
     */
    public void setBattery(boolean battery) {
        this.battery = battery;
    }

    /**
     * @param canBad
     *            the canBad to set
     */
    public void setCanBad(boolean canBad) {
        this.canBad = canBad;
    }

    /**
     * @param conditions
     *            the conditions to set
     */
    public void setConditions(List<LinkageConditionType> conditions) {
        // Replaces the list reference itself, so the caller's list and this instance then share
        // one list. Passing null makes later addConditions calls throw.
        this.conditions = conditions;
    }

    /**
     * @param defence
     *            the defence to set
     */
    public void setDefence(boolean defence) {
        this.defence = defence;
    }

    /**
     * @param dongle
     *            the dongle to set
     */
    public void setDongle(boolean dongle) {
        this.dongle = dongle;
    }

    /**
     * @param icon
     *            the icon to set
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * @param linkageMaster
     *            the linkageMaster to set
     */
    public void setLinkageMaster(boolean linkageMaster) {
        this.linkageMaster = linkageMaster;
    }

    /**
     * @param list4addItemClassName
     *            the list4addItemClassName to set
     */
    public void setList4addItemClassName(String list4addItemClassName) {
        this.list4addItemClassName = list4addItemClassName;
    }

    /**
     * @param listIconOff
     *            the listIconOff to set
     */
    public void setListIconOff(String listIconOff) {
        this.listIconOff = listIconOff;
    }

    /**
     * @param listIconOn
     *            the listIconOn to set
     */
    public void setListIconOn(String listIconOn) {
        this.listIconOn = listIconOn;
    }

    /**
     * @param listItemClassName
     *            the listItemClassName to set
     */
    public void setListItemClassName(String listItemClassName) {
        this.listItemClassName = listItemClassName;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param realIcon
     *            the realIcon to set
     */
    public void setRealIcon(String realIcon) {
        this.realIcon = realIcon;
    }

    /**
     * @param scene
     *            the scene to set
     */
    public void setScene(boolean scene) {
        this.scene = scene;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param typeName
     *            the typeName to set
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Writes the scalar fields only, and the flags argument is not used. The conditions list is
     * not written, so after a round trip through a Parcel the rebuilt instance has an empty
     * condition list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.addIcon);
        dest.writeString(this.realIcon);
        dest.writeInt(this.activityType);
        dest.writeString(this.activityClassName);
        dest.writeString(this.listItemClassName);
        dest.writeString(this.list4addItemClassName);
        dest.writeString(this.listIconOn);
        dest.writeString(this.listIconOff);
        // Booleans go out as single bytes, 1 for true and 0 for false, for the non-zero check in
        // readFromParcel.
        dest.writeByte((byte) (this.scene ? 1 : 0));
        dest.writeByte((byte) (this.associate ? 1 : 0));
        dest.writeByte((byte) (this.defence ? 1 : 0));
        dest.writeByte((byte) (this.canBad ? 1 : 0));
        dest.writeByte((byte) (this.battery ? 1 : 0));
        dest.writeByte((byte) (this.linkageMaster ? 1 : 0));
        dest.writeByte((byte) (this.dongle ? 1 : 0));
    }

    /**
     * createFromParcel starts from the no-argument constructor, so conditions holds an empty list
     * rather than null before readFromParcel fills the scalar fields.
     */
    public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>() {
                                                                   @Override
                                                                   public DeviceType createFromParcel(Parcel in) {
                                                                       DeviceType dt = new DeviceType();
                                                                       dt.readFromParcel(in);
                                                                       return dt;
                                                                   }

                                                                   @Override
                                                                   public DeviceType[] newArray(int size) {
                                                                       return new DeviceType[size];
                                                                   }
                                                               };
}
