/*
 * Holds one clock-in or clock-out record as plain fields and flattens it into an Android Parcel so
 * it can pass between components. AttendanceDetail nests two of these, one for the morning and one
 * for the afternoon. writeToParcel writes the fields in a fixed order and the Parcel constructor
 * reads them back in that same order, so together the two methods define one wire format. The
 * CREATOR is what Parcel.readParcelable and similar calls use to rebuild an instance. Codes such
 * as status, type and channel are kept as strings with no validation or conversion in this class.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*-*************************************************************
 * @Package: com.ralvanix.oa.model.bean
 * @Description: 打卡实体类
 ***************************************************************/

public class AttendanceClockRecord implements Parcelable {

    /**
     * The framework looks this field up by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<AttendanceClockRecord> CREATOR =
            new Parcelable.Creator<AttendanceClockRecord>() {

                // Delegates to the protected constructor, which consumes the fields in the order
                // writeToParcel produced them.
                @Override
                public AttendanceClockRecord createFromParcel(Parcel source) {
                    // 利用反序列化对象创建对象
                    return new AttendanceClockRecord(source);
                }

                // Used when a parcel holds an array of this type; every slot starts as null until
                // the framework fills it.
                @Override
                public AttendanceClockRecord[] newArray(int size) {
                    // 创建对象数组
                    return new AttendanceClockRecord[size];
                }
            };

    private String adminModifyFlag;//String 是否管理员修改，0-否，1-是 0
    private String attendanceChannel;//	String 打卡渠道，1-PC端，2-APP 2
    private String attendanceStatus;//String 考勤状态，0-正常，1-迟到，2-早退，3-请假，4-出差，5-外出，6-加班，11-上午迟到下午早退，21-上午迟到下午加班
    private String attendanceStatusDesc;//String 考勤状态描述： 上午迟到下午早退
    private String attendanceType;//	String 考勤类型，10-上班打卡，20-下班打卡 20
    private String clockAddr;//	String 地址
    private String clockImage;//	String 图片
    private String clockRemark;//String 打卡备注 有点累
    /**
     * Date-time values such as clockTime and createTime stay as text; nothing here parses them, so
     * their format is whatever the setter was given.
     */
    private String clockTime;//String 打卡时间 2012-09-25 17:30:23
    private String clockTimeType;//String 打卡时间类型，10-早，20-晚
    private String createTime;//String 创建时间 2012-09-25 17:30:23
    /**
     * An unset int field such as creator stays 0 and is written as 0, so after a round trip an
     * unset value cannot be told apart from a real 0.
     */
    private int creator;//Int 创建者

    /**
     * Declared here but placed last in the parcel layout, after userOrg; declaration order does
     * not matter, only the read and write order.
     */
    private String deviceCommonFlag;//	String 是否常用电脑，1-否，0-是 0
    private String deviceMac;//	String 打卡设备标识（电脑Mac或APP设备编号）
    private int groupId;//	Int 	组编号
    /**
     * Kept as an int, so dates in the sample form 20160801 sort and compare numerically in
     * calendar order.
     */
    private int planDate;//	Int 考勤日期	20160801
    private String planTime;//	String 考勤计划时间 09:30
    private int recordId;//		Int 打卡编号
    private String status;//	String 状态，0-正常，1-删除
    private String userCode;//	String 用户代码
    private int userId;//	Int 用户编号
    private String userName;//	String 用户名
    private String userOrg;//	String 所在部门

    public AttendanceClockRecord() {
    }

    /**
     * Parcel carries no field names, so each read must match writeToParcel in position and kind.
     * Swapping two string reads silently puts values in the wrong fields, and reading an int where
     * a string was written shifts every later value. A null string written with writeString comes
     * back as null.
     */
    protected AttendanceClockRecord(Parcel in) {
        adminModifyFlag = in.readString();
        attendanceChannel = in.readString();
        attendanceStatus = in.readString();
        attendanceStatusDesc = in.readString();
        attendanceType = in.readString();
        clockAddr = in.readString();
        clockImage = in.readString();
        clockRemark = in.readString();
        clockTime = in.readString();
        clockTimeType = in.readString();
        createTime = in.readString();
        creator = in.readInt();
        deviceMac = in.readString();
        groupId = in.readInt();
        planDate = in.readInt();
        planTime = in.readString();
        recordId = in.readInt();
        status = in.readString();
        userCode = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userOrg = in.readString();
        // Read last to match its position as the final write; a new field must be appended at the
        // same position in both this constructor and writeToParcel.
        deviceCommonFlag = in.readString();
    }

    /**
     * Returns 0 because the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdminModifyFlag() {
        return adminModifyFlag;
    }

    public String getAttendanceChannel() {
        return attendanceChannel;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getAttendanceStatusDesc() {
        return attendanceStatusDesc;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public String getClockAddr() {
        return clockAddr;
    }

    public String getClockImage() {
        return clockImage;
    }

    public String getClockRemark() {
        return clockRemark;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getClockTimeType() {
        return clockTimeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getDeviceCommonFlag() {
        return deviceCommonFlag;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getPlanDate() {
        return planDate;
    }

    public String getPlanTime() {
        return planTime;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserOrg() {
        return userOrg;
    }

    public void setAdminModifyFlag(String adminModifyFlag) {
        this.adminModifyFlag = adminModifyFlag;
    }

    public void setAttendanceChannel(String attendanceChannel) {
        this.attendanceChannel = attendanceChannel;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setAttendanceStatusDesc(String attendanceStatusDesc) {
        this.attendanceStatusDesc = attendanceStatusDesc;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setClockAddr(String clockAddr) {
        this.clockAddr = clockAddr;
    }

    public void setClockImage(String clockImage) {
        this.clockImage = clockImage;
    }

    public void setClockRemark(String clockRemark) {
        this.clockRemark = clockRemark;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public void setClockTimeType(String clockTimeType) {
        this.clockTimeType = clockTimeType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDeviceCommonFlag(String deviceCommonFlag) {
        this.deviceCommonFlag = deviceCommonFlag;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPlanDate(int planDate) {
        this.planDate = planDate;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOrg(String userOrg) {
        this.userOrg = userOrg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adminModifyFlag);
        dest.writeString(attendanceChannel);
        dest.writeString(attendanceStatus);
        dest.writeString(attendanceStatusDesc);
        dest.writeString(attendanceType);
        dest.writeString(clockAddr);
        dest.writeString(clockImage);
        dest.writeString(clockRemark);
        dest.writeString(clockTime);
        dest.writeString(clockTimeType);
        dest.writeString(createTime);
        dest.writeInt(creator);
        dest.writeString(deviceMac);
        dest.writeInt(groupId);
        dest.writeInt(planDate);
        dest.writeString(planTime);
        dest.writeInt(recordId);
        dest.writeString(status);
        dest.writeString(userCode);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userOrg);
        // This final write must stay mirrored by the last read in the Parcel constructor.
        dest.writeString(deviceCommonFlag);
    }
}
