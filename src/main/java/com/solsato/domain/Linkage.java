/*
 * Holds one linkage rule: its id, name, condition count, weekday string, start and end time
 * strings, condition flag, type, delay and a list of Condi entries. Instances pass between Android
 * components as Parcels. writeToParcel and readFromParcel handle the nine scalar fields in one
 * shared order, and CREATOR rebuilds an instance from them. The condis list never enters the
 * parcel. copyRef carries it over by taking the list reference from another Linkage.
 */
package com.solsato.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 联动
 */
public class Linkage implements Parcelable {

    /**
     * 联动编号
     */
    private int              id;
    /*
     * 联动名称
     */
    private String           name;
    /**
     * 联动条件数
     */
    private int              grid;
    /**
     * 联动星期
     */
    private String           day;
    /**
     * 开始时间
     */
    private String           stime;
    /**
     * 结束时间
     */
    private String           etime;
    /**
     * 联动条件标志
     */
    private String           vFlag;
    /**
     * 联动类型
     */
    private int              type;
    /**
     * 联动延时
     */
    private long             delay;

    /**
     * 联动条件
     */
    private List<Condi>      condis;

    /**
     * Leaves condis null, so getCondis returns null until setCondis or copyRef supplies a list.
     */
    public Linkage() {
        super();
    }

    /**
     * 复制对象引用
     * 
     * @param l
     */
    public Linkage copyRef(Linkage l) {
        // A null argument leaves this object unchanged. Otherwise only the condis reference is
        // taken, so both Linkage objects share one list afterwards. For example, calling
        // rebuilt.copyRef(original) on an instance read from a parcel gives it the original's
        // conditions while keeping its parceled fields.
        if (l != null) {
            this.condis = l.condis;
        }
        // Returns this so the call can be chained after construction or unparceling.
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the conditions
     */
    public List<Condi> getCondis() {
        return condis;
    }

    public String getDay() {
        return day;
    }

    /**
     * @return the delay
     */
    public long getDelay() {
        return delay;
    }

    public String getEtime() {
        return etime;
    }

    public int getGrid() {
        return grid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStime() {
        return stime;
    }

    public int getType() {
        return type;
    }

    /**
     * @return the vFlag
     */
    public String getvFlag() {
        return vFlag;
    }

    /**
     * Reads through the setters in the order writeToParcel writes. That order is id as int, name
     * as string, grid as int, then day, stime, etime and vFlag as strings, then type as int and
     * delay as long. A change on one side must be made on the other, or every later field reads
     * shifted data. condis is untouched.
     */
    public void readFromParcel(Parcel in) {
        this.setId(in.readInt());
        this.setName(in.readString());
        this.setGrid(in.readInt());
        this.setDay(in.readString());
        this.setStime(in.readString());
        this.setEtime(in.readString());
        this.setvFlag(in.readString());
        this.setType(in.readInt());
        this.setDelay(in.readLong());
    }

    /**
     * @param conditions
     *            the conditions to set
     */
    public void setCondis(List<Condi> conditions) {
        this.condis = conditions;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * @param delay
     *            the delay to set
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setGrid(int grid) {
        this.grid = grid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param vFlag
     *            the vFlag to set
     */
    public void setvFlag(String vFlag) {
        this.vFlag = vFlag;
    }

    /**
     * The flags argument is not used, and condis is not written. delay goes out as a long so that
     * readLong on the other side consumes exactly eight bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.grid);
        dest.writeString(this.day);
        dest.writeString(this.stime);
        dest.writeString(this.etime);
        dest.writeString(this.vFlag);
        dest.writeInt(this.type);
        dest.writeLong(this.delay);
    }

    /**
     * Builds from the no-argument constructor, so an instance created from a parcel has null
     * condis until a list is set or copied in.
     */
    public static final Parcelable.Creator<Linkage> CREATOR = new Creator<Linkage>() {
                                                                @Override
                                                                public Linkage createFromParcel(Parcel in) {
                                                                    Linkage l = new Linkage();
                                                                    l.readFromParcel(in);
                                                                    return l;
                                                                }

                                                                @Override
                                                                public Linkage[] newArray(int size) {
                                                                    return new Linkage[size];
                                                                }
                                                            };
}
