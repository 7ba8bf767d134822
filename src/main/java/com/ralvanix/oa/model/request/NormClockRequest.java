/*
 * Clock-in request holding ten string fields: channel, attendance type, address, remark, clock
 * time type, device MAC, image URL, latitude, longitude and Wi-Fi MAC. The constructor sets all of
 * them at once, each field has a getter and setter, and toString lists them all. Coordinates are
 * kept as strings, so nothing here parses or range-checks them.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class NormClockRequest implements BaseRequest {


    /**
     * attendanceType : 1
     * clockAddr : 1
     * clockRemark : 1
     * clockTimeType : 1
     * deviceMac : 1
     * latitude : 1
     * longitude : 1
     * wifiMac : 1
     */

    private String attendanceChannel;
    private String attendanceType;
    private String clockAddr;
    private String clockRemark;
    private String clockTimeType;
    private String deviceMac;
    private String imageUrl;
    private String latitude;
    private String longitude;
    private String wifiMac;

    /**
     * All ten parameters are strings, so the compiler cannot catch arguments passed in the wrong
     * order. The order is channel, type, address, remark, time type, device MAC, image URL,
     * latitude, longitude, Wi-Fi MAC. Besides the keys in the sample comment above, it also sets
     * attendanceChannel and imageUrl. Any argument may be null.
     */
    public NormClockRequest(String attendanceChannel, String attendanceType, String clockAddr, String clockRemark, String clockTimeType, String deviceMac, String imageUrl, String latitude, String longitude, String wifiMac) {
        this.attendanceChannel = attendanceChannel;
        this.attendanceType = attendanceType;
        this.clockAddr = clockAddr;
        this.clockRemark = clockRemark;
        this.clockTimeType = clockTimeType;
        this.deviceMac = deviceMac;
        this.imageUrl = imageUrl;
        this.latitude = latitude;
        this.longitude = longitude;
        this.wifiMac = wifiMac;
    }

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
     * Fields appear in declaration order, each wrapped in single quotes. A null field prints as
     * the text null inside the quotes, so a null latitude gives latitude='null', which reads the
     * same as the string "null".
     */
    @Override
    public String toString() {
        return "NormClockRequest{" +
                "attendanceChannel='" + attendanceChannel + '\'' +
                ", attendanceType='" + attendanceType + '\'' +
                ", clockAddr='" + clockAddr + '\'' +
                ", clockRemark='" + clockRemark + '\'' +
                ", clockTimeType='" + clockTimeType + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                '}';
    }
}
