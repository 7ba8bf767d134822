/*
 * Holds one location configured for an attendance group, with its address, title, coordinates and
 * record metadata, and flattens it into a Parcel. AttendanceDetail carries a list of these,
 * rebuilt element by element through this CREATOR by createTypedArrayList. Latitude and longitude
 * stay as strings and are not parsed here. The order in writeToParcel and the Parcel constructor
 * must match field for field.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*-*************************************************************
 * @Package: com.ralvanix.oa.model.bean
 * @Description: 考勤地址实体类
 ***************************************************************/

public class AttendancePlace implements Parcelable {

    /**
     * createTypedArrayList in AttendanceDetail calls createFromParcel once per list element.
     */
    public static final Parcelable.Creator<AttendancePlace> CREATOR =
            new Parcelable.Creator<AttendancePlace>() {

                @Override
                public AttendancePlace createFromParcel(Parcel source) {
                    // 利用反序列化对象创建对象
                    return new AttendancePlace(source);
                }

                @Override
                public AttendancePlace[] newArray(int size) {
                    // 创建对象数组
                    return new AttendancePlace[size];
                }
            };

    private String createTime;//	String	创建时间
    private int creator;//	Int	创建者
    private int groupId;//	Int	组编号
    /**
     * status is a string code kept as given; nothing here filters out records by it.
     */
    private String status;//	String	状态,0-正常，1-删除,0
    private String placeAddr;//	String	地址
    private int placeId;//	Int	地址编号
    /**
     * The coordinates are text, so any numeric use must parse them first and handle null or
     * non-numeric values; Double.parseDouble throws on both.
     */
    private String placeLatitude;//	String	纬度
    private String placeLongitude;//	String	经度
    private String placeTitle;//    String  标题

    public AttendancePlace() {
    }


    /**
     * Reads strings and ints in the exact order writeToParcel wrote them, with placeTitle last;
     * reading them in a different order would shift values into the wrong fields.
     */
    protected AttendancePlace(Parcel in) {
        createTime = in.readString();
        creator = in.readInt();
        groupId = in.readInt();
        status = in.readString();
        placeAddr = in.readString();
        placeId = in.readInt();
        placeLatitude = in.readString();
        placeLongitude = in.readString();
        placeTitle = in.readString();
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

    public String getPlaceAddr() {
        return placeAddr;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getPlaceLatitude() {
        return placeLatitude;
    }

    public String getPlaceLongitude() {
        return placeLongitude;
    }

    public String getPlaceTitle() {
        return placeTitle;
    }

    public String getStatus() {
        return status;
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

    public void setPlaceAddr(String placeAddr) {
        this.placeAddr = placeAddr;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setPlaceLatitude(String placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public void setPlaceLongitude(String placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    public void setPlaceTitle(String placeTitle) {
        this.placeTitle = placeTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeInt(creator);
        dest.writeInt(groupId);
        dest.writeString(status);
        dest.writeString(placeAddr);
        dest.writeInt(placeId);
        dest.writeString(placeLatitude);
        dest.writeString(placeLongitude);
        dest.writeString(placeTitle);
    }
}
