/*
 * Gathers the inputs of one attendance clock-in and carries them across Android components as a
 * Parcel. These are the channel, type and time type, the address and remark, the device and Wi-Fi
 * MAC strings, an image URL and the coordinates. Every field is a String, latitude and longitude
 * included, so no numeric parsing or range check happens here and an empty string is kept as
 * given.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NormClockBean implements Parcelable {
    /**
     * attendanceChannel : 0
     * attendanceType : T
     * clockAddr :
     * clockRemark :
     * clockTimeType : G
     * deviceMac :
     * imageUrl :
     * latitude :
     * longitude :
     * wifiMac :
     */

    private String attendanceChannel;
    private String attendanceType;
    private String clockAddr;
    private String clockRemark;
    private String clockTimeType;
    private String deviceMac;
    private String imageUrl;
    /**
     * Coordinates are stored as text; whatever format the caller sets is parceled and returned
     * unchanged.
     */
    private String latitude;
    private String longitude;
    private String wifiMac;

    public NormClockBean() {
    }

    /**
     * Reads ten strings in the same sequence writeToParcel writes them. Because all fields share
     * one type, a change of order on one side would not fail at runtime. It would instead put
     * values into the wrong fields, for example a latitude landing in longitude.
     */
    protected NormClockBean(Parcel in) {
        attendanceChannel = in.readString();
        attendanceType = in.readString();
        clockAddr = in.readString();
        clockRemark = in.readString();
        clockTimeType = in.readString();
        deviceMac = in.readString();
        imageUrl = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        wifiMac = in.readString();
    }

    public static final Creator<NormClockBean> CREATOR = new Creator<NormClockBean>() {
        @Override
        public NormClockBean createFromParcel(Parcel in) {
            return new NormClockBean(in);
        }

        @Override
        public NormClockBean[] newArray(int size) {
            return new NormClockBean[size];
        }
    };

    public String getAttendanceChannel() {
        return attendanceChannel;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public String getClockAddr() {
        return clockAddr;
    }

    public String getClockRemark() {
        return clockRemark;
    }

    public String getClockTimeType() {
        return clockTimeType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setAttendanceChannel(String attendanceChannel) {
        this.attendanceChannel = attendanceChannel;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setClockAddr(String clockAddr) {
        this.clockAddr = clockAddr;
    }

    public void setClockRemark(String clockRemark) {
        this.clockRemark = clockRemark;
    }

    public void setClockTimeType(String clockTimeType) {
        this.clockTimeType = clockTimeType;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    /**
     * Returns 0 since nothing parceled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are allowed: writeString records null and readString returns it, so an unset
     * field stays null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attendanceChannel);
        dest.writeString(attendanceType);
        dest.writeString(clockAddr);
        dest.writeString(clockRemark);
        dest.writeString(clockTimeType);
        dest.writeString(deviceMac);
        dest.writeString(imageUrl);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(wifiMac);
    }
}
