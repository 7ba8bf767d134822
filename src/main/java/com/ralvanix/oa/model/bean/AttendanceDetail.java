/*
 * Gathers the data of one attendance detail: the morning and afternoon clock records, the
 * attendance group with its rules, the allowed Wi-Fi and place lists, a common-device flag, a
 * server time snapshot and the duty fields. It is Parcelable so the whole tree travels in one
 * parcel. writeToParcel writes nested objects through their own writeToParcel, and the Parcel
 * constructor reads them back in the same order using each type's class loader or CREATOR.
 * isDutyMan is the only value derived here.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/*-*************************************************************
 * @Package: com.ralvanix.oa.model.bean
 * @Description: 考勤主页详情实体类
 ***************************************************************/

public class AttendanceDetail implements Parcelable{

    public static final Parcelable.Creator<AttendanceDetail> CREATOR =
            new Parcelable.Creator<AttendanceDetail>() {

                @Override
                public AttendanceDetail createFromParcel(Parcel source) {
                    // 利用反序列化对象创建对象
                    return new AttendanceDetail(source);
                }

                @Override
                public AttendanceDetail[] newArray(int size) {
                    // 创建对象数组
                    return new AttendanceDetail[size];
                }
            };


    //值班人员类型标识
    private final static String FZ_USER = "2";

    private AttendanceClockRecord clockRecordAfternoon;//	Object,考勤打卡信息
    private AttendanceClockRecord clockRecordMorning;//	Object,考勤打卡信息
    private AttendanceGroup attendanceGroup;//	object 所属考勤组信息
    private ArrayList<AttendanceWifi> attendanceWifiList;//	Object，考勤组对应wifi设置
    private ArrayList<AttendancePlace> attendancePlaceList;//	Object，考勤组对应位置设置
    private boolean commonDeviceMac;//	boolean		是否常用设备，true-是，false-不是
    /**
     * Holds a snapshot that changes only when the setter is called; it does not advance with the
     * clock.
     */
    private long systemTimeInMills;//	服务器时间
    private String dutyFlag ;//	String	"值班标识"
    private String staffType;//	String	"人员类型，1-普通用户，2-值班用户"


    public AttendanceDetail() {
    }

    /**
     * The read order must match writeToParcel exactly: group, afternoon record, morning record,
     * device flag, server time, Wi-Fi list, place list, dutyFlag, staffType. In both methods the
     * afternoon record comes before the morning one, unlike the field declarations. readParcelable
     * uses the given class loader to resolve the class name that writeParcelable stored, and a
     * null nested object comes back as null.
     */
    protected AttendanceDetail(Parcel in) {
        attendanceGroup = in.readParcelable(AttendanceGroup.class.getClassLoader());
        clockRecordAfternoon = in.readParcelable(AttendanceClockRecord.class.getClassLoader());
        clockRecordMorning = in.readParcelable(AttendanceClockRecord.class.getClassLoader());
        // The boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        commonDeviceMac = in.readByte() != 0;
        systemTimeInMills = in.readLong();
        // createTypedArrayList returns null when writeTypedList was given a null list and an empty
        // list for an empty one, so callers must handle both cases.
        attendanceWifiList = in.createTypedArrayList(AttendanceWifi.CREATOR);
        attendancePlaceList = in.createTypedArrayList(AttendancePlace.CREATOR);
        dutyFlag = in.readString();
        staffType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AttendanceGroup getAttendanceGroup() {
        return attendanceGroup;
    }

    public ArrayList<AttendancePlace> getAttendancePlaceList() {
        return attendancePlaceList;
    }

    public ArrayList<AttendanceWifi> getAttendanceWifiList() {
        return attendanceWifiList;
    }

    public AttendanceClockRecord getClockRecordAfternoon() {
        return clockRecordAfternoon;
    }

    public AttendanceClockRecord getClockRecordMorning() {
        return clockRecordMorning;
    }

    public String getDutyFlag() {
        return dutyFlag;
    }

    public String getStaffType() {
        return staffType;
    }

    public long getSystemTimeInMills() {
        return systemTimeInMills;
    }

    public boolean isCommonDeviceMac() {
        return commonDeviceMac;
    }

    /**
     * True only when staffType equals FZ_USER ("2"). A null, empty or other value such as "1"
     * gives false, and dutyFlag plays no part in the result.
     */
    public boolean isDutyMan(){
        return !TextUtils.isEmpty(staffType)&&FZ_USER.equals(staffType);
    }

    public void setAttendanceGroup(AttendanceGroup attendanceGroup) {
        this.attendanceGroup = attendanceGroup;
    }

    public void setAttendancePlaceList(ArrayList<AttendancePlace> attendancePlaceList) {
        this.attendancePlaceList = attendancePlaceList;
    }

    public void setAttendanceWifiList(ArrayList<AttendanceWifi> attendanceWifiList) {
        this.attendanceWifiList = attendanceWifiList;
    }

    public void setClockRecordAfternoon(AttendanceClockRecord clockRecordAfternoon) {
        this.clockRecordAfternoon = clockRecordAfternoon;
    }

    public void setClockRecordMorning(AttendanceClockRecord clockRecordMorning) {
        this.clockRecordMorning = clockRecordMorning;
    }

    public void setCommonDeviceMac(boolean commonDeviceMac) {
        this.commonDeviceMac = commonDeviceMac;
    }

    public void setDutyFlag(String dutyFlag) {
        this.dutyFlag = dutyFlag;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public void setSystemTimeInMills(long systemTimeInMills) {
        this.systemTimeInMills = systemTimeInMills;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is forwarded so that the nested objects see the same write context as this one.
        dest.writeParcelable(attendanceGroup, flags);
        dest.writeParcelable(clockRecordAfternoon, flags);
        dest.writeParcelable(clockRecordMorning, flags);
        dest.writeByte((byte) (commonDeviceMac ? 1 : 0));
        dest.writeLong(systemTimeInMills);
        // Writes a count followed by each element, or a marker for a null list, which the
        // constructor decodes with the matching CREATOR.
        dest.writeTypedList(attendanceWifiList);
        dest.writeTypedList(attendancePlaceList);
        dest.writeString(dutyFlag);
        dest.writeString(staffType);
    }
}
