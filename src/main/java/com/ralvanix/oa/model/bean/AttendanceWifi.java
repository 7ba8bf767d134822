/*
 * Holds one Wi-Fi network allowed for an attendance group, with its identifier, name and record
 * metadata, and flattens it into a Parcel. AttendanceDetail rebuilds a list of these through this
 * CREATOR with createTypedArrayList. writeToParcel and the Parcel constructor must list the fields
 * in the same order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*-*************************************************************
 * @Package: com.ralvanix.oa.model.bean
 * @Description: 考勤wifi实体类
 ***************************************************************/

public class AttendanceWifi implements Parcelable {

    /**
     * Used by createTypedArrayList, which calls createFromParcel once for each element of the
     * list.
     */
    public static final Parcelable.Creator<AttendanceWifi> CREATOR =
            new Parcelable.Creator<AttendanceWifi>() {

                @Override
                public AttendanceWifi createFromParcel(Parcel source) {
                    // 利用反序列化对象创建对象
                    return new AttendanceWifi(source);
                }

                @Override
                public AttendanceWifi[] newArray(int size) {
                    // 创建对象数组
                    return new AttendanceWifi[size];
                }
            };

    private String createTime;//	String	创建时间
    private int creator;//	Int	创建者
    private int groupId;//	Int	组编号
    private String status;//	String	状态,0-正常，1-删除,0
    private int wifiId;//	Int	wifiID
    /**
     * Stored exactly as set, with no change of case or separators, so equality checks see the raw
     * string.
     */
    private String wifiMac;//	String	wifi	标识
    private String wifiName;//	String	wifi	名称

    public AttendanceWifi() {
    }


    /**
     * Reads in write order: createTime, creator, groupId, status, wifiId, wifiMac, wifiName. Any
     * mismatch shifts the later fields.
     */
    protected AttendanceWifi(Parcel in) {
        createTime = in.readString();
        creator = in.readInt();
        groupId = in.readInt();
        status = in.readString();
        wifiId = in.readInt();
        wifiMac = in.readString();
        wifiName = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getStatus() {
        return status;
    }

    public int getWifiId() {
        return wifiId;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWifiId(int wifiId) {
        this.wifiId = wifiId;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeInt(creator);
        dest.writeInt(groupId);
        dest.writeString(status);
        dest.writeInt(wifiId);
        dest.writeString(wifiMac);
        dest.writeString(wifiName);
    }
}
