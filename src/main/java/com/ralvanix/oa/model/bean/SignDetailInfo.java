/*
 * Holds one user's attendance clock-in state: the work, rest and lock time windows, the monthly
 * late and early-leave counts, the allowed Wi-Fi and place lists, device flags, and the last
 * clock's time, address, image, remark, coordinates and status. Derived checks such as late, early
 * leave, field clock-in, common device, outside lock and note display compare the stored string
 * codes with constants or literal codes. Instances can be passed between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, and that order differs from the declaration order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements both Parcelable and Serializable, but only the Parcel path is written out by hand
 * below.
 */
public class SignDetailInfo implements Parcelable, Serializable {

    /**
     * SIGN_ERROR, the Wi-Fi channel code and the field clock-in type all share the value "2", so a
     * stored "2" only takes one of these meanings through the field it is stored in.
     */
    public static final String SIGN_ERROR = "2";

    public static final String SIGN_ATTENDANCE_CHANNNEL_MAP = "1";      //地图
    public static final String SIGN_ATTENDANCE_CHANNNEL_WIFI = "2";     //wifi
    /**
     * The Y/N flag values are compared against deviceCommonFlag and outsideLockFlag by
     * isCommonFlag and isCanOutSideLock.
     */
    public static final String DUTYFLAG_Y = "Y";
    public static final String DUTYFLAG_N = "N";
    public static final String SIGN_ATTENDANCE_TYPE_UNUSUAL = "2";      //外勤签到
    public static final String SIGN_ATTENDANCE_TYPE_USUAL = "1";        //内勤签到

    /**
     * SIGN_MAP, SIGN_LATE and SIGN_NOR are plain string codes, and SIGN_LATE is also returned by
     * getSignLate.
     */
    public static final String SIGN_MAP = "3";
    public static final String SIGN_LATE = "1";
    public static final String SIGN_NOR = "0";

    private boolean isShowUpdate;

    /**
     * Time window bounds are kept as strings, exactly as they were set; nothing in this class
     * parses or compares them.
     */
    private String resttimeEnd;
    private String resttimeStart;
    private String locktimeEnd;
    private String locktimeStart;
    private String worktimeEnd;
    private String worktimeStart;

    private int lateTimes;//当月迟到的次数
    private int leaveTimes;//当月早退的次数

    private boolean isHasRule;

    private boolean isSignMor;

    /**
     * Millisecond timestamp kept as a long and parceled with writeLong and readLong, so it keeps
     * its full range.
     */
    private long systemTimeInMills; //系统时间
    private String signInTime;
    private String dakaTime;
    private String loaction;
    private int signStatus;
    private boolean isHasNote;
    private String attendanceType;       //打卡类型 内勤：1 外勤：2
    /**
     * Both lists are parceled as typed lists, so their element types must supply a Parcelable
     * CREATOR.
     */
    private ArrayList<AttendanceWifi> attendanceWifiList;
    private ArrayList<AttendancePlace> attendancePlaceList;
    private String deviceCommonFlag;
    private String clockImage;
    private String clockRemark;
    private int officeDistance;//距离办公点的距离
    /**
     * A numeric code kept as a string; detailsIsLate and detailsZaotui match it against fixed code
     * lists by exact string equality.
     */
    private String attendanceStatus;
    private String outsideLockFlag;
    private String clockTimeType;
    private String deviceMac;   //android MAC ID
    private boolean commoDeviceMac;
    private String attendanceChannel;
    private boolean isSignFlagEnable;
    private String clockAddr;

    private String imageUrl;
    private String wifiMac;
    private String longitude;
    private String latitude;

    private String imgaeBase;

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<SignDetailInfo> CREATOR = new Creator<SignDetailInfo>() {
        @Override
        public SignDetailInfo createFromParcel(Parcel in) {
            return new SignDetailInfo(in);
        }

        @Override
        public SignDetailInfo[] newArray(int size) {
            return new SignDetailInfo[size];
        }
    };

    /**
     * Static access to SIGN_LATE ("1") that needs no instance.
     */
    public static String getSignLate(){
        return SIGN_LATE;
    }

    /**
     * Returns true only when attendanceStatus is one of "101", "105", "106", "108" or "109". For
     * example, "106" gives true and "102" gives false, and " 105" with a space also gives false
     * because the match is exact.
     */
    public boolean detailsIsLate(){
        if (attendanceStatus.equals("105") || attendanceStatus.equals("106")
                || attendanceStatus.equals("108") || attendanceStatus.equals("109")||attendanceStatus.equals("101")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for attendanceStatus "202", "205" or "206". This set shares no code with
     * the one in detailsIsLate, so no single status makes both methods return true.
     */
    public boolean detailsZaotui(){
        if (attendanceStatus.equals("205") || attendanceStatus.equals("206") || attendanceStatus.equals("202")) {
            return true;
        }
        return false;
    }

    public String getAttendanceChannel() {
        return attendanceChannel;
    }

    public boolean isSignFlagEnable() {
        return isSignFlagEnable;
    }

    public String getClockTimeType() {
        return clockTimeType;
    }

    /**
     * Returns true when either a clock image or a remark is non-empty. For example, a null image
     * with the remark "traffic" gives true, while both null or empty gives false. The result comes
     * from the content alone and does not read the stored isHasNote flag.
     */
    public boolean isShowNote() {
        return !TextUtils.isEmpty(clockImage) || !TextUtils.isEmpty(clockRemark);
    }

    public boolean isShowUpdate() {
        return isShowUpdate;
    }

    /**
     * Leaves every field at its default (null strings and lists, zero numbers, false flags) so
     * that setters or a JSON mapper can fill them.
     */
    public SignDetailInfo() {
    }

    /**
     * Reads fields in the exact sequence writeToParcel writes them, and each boolean comes back
     * from one byte, where any non-zero value means true. Adding, removing or reordering a read
     * here without the matching write moves every later value onto the wrong field.
     */
    protected SignDetailInfo(Parcel in) {
        isShowUpdate = in.readByte() != 0;
        resttimeEnd = in.readString();
        resttimeStart = in.readString();
        locktimeEnd = in.readString();
        locktimeStart = in.readString();
        lateTimes = in.readInt();
        leaveTimes = in.readInt();
        isHasRule = in.readByte() != 0;
        worktimeEnd = in.readString();
        worktimeStart = in.readString();
        systemTimeInMills = in.readLong();
        signInTime = in.readString();
        commoDeviceMac = in.readByte() != 0;
        signStatus = in.readInt();
        isSignMor = in.readByte() != 0;
        dakaTime = in.readString();
        loaction = in.readString();
        isHasNote = in.readByte() != 0;
        attendanceType = in.readString();
        // The element types' CREATORs rebuild each Wi-Fi entry and each place entry from the
        // parcel.
        attendanceWifiList = in.createTypedArrayList(AttendanceWifi.CREATOR);
        attendancePlaceList = in.createTypedArrayList(AttendancePlace.CREATOR);
        deviceCommonFlag = in.readString();
        clockImage = in.readString();
        clockRemark = in.readString();
        officeDistance = in.readInt();
        attendanceStatus = in.readString();
        outsideLockFlag = in.readString();
        isSignFlagEnable = in.readByte() != 0;
        attendanceChannel = in.readString();
        clockAddr = in.readString();
        clockTimeType = in.readString();
        deviceMac = in.readString();
        imageUrl = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        wifiMac = in.readString();
        imgaeBase = in.readString();
    }

    public boolean isHasNote() {
        return isHasNote;
    }

    public void setHasNote(boolean hasNote) {
        isHasNote = hasNote;
    }

    public void setShowUpdate(boolean showUpdate) {
        isShowUpdate = showUpdate;
    }

    public int getLateTimes() {
        return lateTimes;
    }

    public void setLateTimes(int lateTimes) {
        this.lateTimes = lateTimes;
    }

    public int getLeaveTimes() {
        return leaveTimes;
    }

    public void setLeaveTimes(int leaveTimes) {
        this.leaveTimes = leaveTimes;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public boolean isHasRule() {
        return isHasRule;
    }

    public void setHasRule(boolean hasRule) {
        isHasRule = hasRule;
    }

    public boolean isCommoDeviceMac() {
        return commoDeviceMac;
    }

    public void setCommoDeviceMac(boolean commoDeviceMac) {
        this.commoDeviceMac = commoDeviceMac;
    }

    /**
     * Field clock-in check: a null or empty attendanceType gives false, "2" gives true, and "1" or
     * any other value gives false.
     */
    public boolean isWaiqin() {
        if (TextUtils.isEmpty(attendanceType)) return false;
        return attendanceType.equals(SIGN_ATTENDANCE_TYPE_UNUSUAL);
    }

    /**
     * Returns true only when deviceCommonFlag is exactly "N"; a null, empty, "Y" or any other
     * value gives false.
     */
    public boolean isCommonFlag(){
        if (TextUtils.isEmpty(deviceCommonFlag)) return false;
        return deviceCommonFlag.equals(DUTYFLAG_N);
    }

    /**
     * Returns true only when outsideLockFlag is exactly "Y".
     */
    public boolean isCanOutSideLock(){
        return outsideLockFlag.equals(DUTYFLAG_Y);
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it is seen by this object.
     */
    public ArrayList<AttendancePlace> getAttendancePlaceList() {
        return attendancePlaceList;
    }

    public void setAttendancePlaceList(ArrayList<AttendancePlace> attendancePlaceList) {
        this.attendancePlaceList = attendancePlaceList;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public int getOfficeDistance() {
        return officeDistance;
    }

    public void setOfficeDistance(int officeDistance) {
        this.officeDistance = officeDistance;
    }

    public String getClockRemark() {
        return clockRemark;
    }

    public void setClockRemark(String clockRemark) {
        this.clockRemark = clockRemark;
    }

    public void setOutsideLockFlag(String outsideLockFlag) {
        this.outsideLockFlag = outsideLockFlag;
    }

    public String getOutsideLockFlag() {
        return outsideLockFlag;
    }

    public String getLoaction() {
        return loaction;
    }

    public void setLoaction(String loaction) {
        this.loaction = loaction;
    }

    public String getClockImage() {
        return clockImage;
    }

    public void setClockImage(String clockImage) {
        this.clockImage = clockImage;
    }

    public boolean isSignMor() {
        return isSignMor;
    }

    public void setSignMor(boolean signMor) {
        isSignMor = signMor;
    }

    public String getDeviceCommonFlag() {
        return deviceCommonFlag;
    }

    public void setDeviceCommonFlag(String deviceCommonFlag) {
        this.deviceCommonFlag = deviceCommonFlag;
    }

    public ArrayList<AttendanceWifi> getAttendanceWifiList() {
        return attendanceWifiList;
    }

    public void setAttendanceWifiList(ArrayList<AttendanceWifi> attendanceWifiList) {
        this.attendanceWifiList = attendanceWifiList;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getResttimeEnd() {
        return resttimeEnd;
    }

    public void setResttimeEnd(String resttimeEnd) {
        this.resttimeEnd = resttimeEnd;
    }

    public String getResttimeStart() {
        return resttimeStart;
    }

    public void setResttimeStart(String resttimeStart) {
        this.resttimeStart = resttimeStart;
    }

    public String getLocktimeEnd() {
        return locktimeEnd;
    }

    public void setLocktimeEnd(String locktimeEnd) {
        this.locktimeEnd = locktimeEnd;
    }

    public String getLocktimeStart() {
        return locktimeStart;
    }

    public void setLocktimeStart(String locktimeStart) {
        this.locktimeStart = locktimeStart;
    }

    public String getWorktimeEnd() {
        return worktimeEnd;
    }

    public void setWorktimeEnd(String worktimeEnd) {
        this.worktimeEnd = worktimeEnd;
    }

    public String getWorktimeStart() {
        return worktimeStart;
    }

    public void setWorktimeStart(String worktimeStart) {
        this.worktimeStart = worktimeStart;
    }

    public long getSystemTimeInMills() {
        return systemTimeInMills;
    }

    public void setSystemTimeInMills(long systemTimeInMills) {
        this.systemTimeInMills = systemTimeInMills;
    }


    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getDakaTime() {
        return dakaTime;
    }

    public void setDakaTime(String dakaTime) {
        this.dakaTime = dakaTime;
    }

    public String getClockAddr() {
        return clockAddr;
    }

    public void setClockAddr(String addr) {
        this.clockAddr = addr;
    }


    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setAttendanceChannel(String attendanceChannel) {
        this.attendanceChannel = attendanceChannel;
    }

    public void setSignFlagEnable(boolean signFlagEnable) {
        isSignFlagEnable = signFlagEnable;
    }

    public void setClockTimeType(String clockTimeType) {
        this.clockTimeType = clockTimeType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getImgaeBase() {
        return imgaeBase;
    }

    public void setImgaeBase(String imgaeBase) {
        this.imgaeBase = imgaeBase;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor mirrors, with each
     * boolean sent as a single byte, 1 for true and 0 for false. A new field needs a write here
     * and a read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isShowUpdate ? 1 : 0));
        dest.writeString(resttimeEnd);
        dest.writeString(resttimeStart);
        dest.writeString(locktimeEnd);
        dest.writeString(locktimeStart);
        dest.writeInt(lateTimes);
        dest.writeInt(leaveTimes);
        dest.writeByte((byte) (isHasRule ? 1 : 0));
        dest.writeString(worktimeEnd);
        dest.writeString(worktimeStart);
        dest.writeLong(systemTimeInMills);
        dest.writeString(signInTime);
        dest.writeByte((byte) (commoDeviceMac ? 1 : 0));
        dest.writeInt(signStatus);
        dest.writeByte((byte) (isSignMor ? 1 : 0));
        dest.writeString(dakaTime);
        dest.writeString(loaction);
        dest.writeByte((byte) (isHasNote ? 1 : 0));
        dest.writeString(attendanceType);
        // Each Wi-Fi entry and place entry is written through its own writeToParcel, which pairs
        // with createTypedArrayList on the read side.
        dest.writeTypedList(attendanceWifiList);
        dest.writeTypedList(attendancePlaceList);
        dest.writeString(deviceCommonFlag);
        dest.writeString(clockImage);
        dest.writeString(clockRemark);
        dest.writeInt(officeDistance);
        dest.writeString(attendanceStatus);
        dest.writeString(outsideLockFlag);
        dest.writeByte((byte) (isSignFlagEnable ? 1 : 0));
        dest.writeString(attendanceChannel);
        dest.writeString(clockAddr);
        dest.writeString(clockTimeType);
        dest.writeString(deviceMac);
        dest.writeString(imageUrl);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(wifiMac);
        dest.writeString(imgaeBase);
    }
}
