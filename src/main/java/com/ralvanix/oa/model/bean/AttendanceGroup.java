/*
 * Describes one attendance group's schedule and limits: work start and end, a rest period, an
 * outside-lock window, office distance, late and early-leave maximums, and a flag for clocking
 * inside that lock window. It only carries data and is flattened into a Parcel; AttendanceDetail
 * nests it with readParcelable and writeParcelable. writeToParcel and the Parcel constructor list
 * the fields in the same order, and that shared order is the only thing linking the two methods.
 * Times are kept as text and are neither parsed nor compared here.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*-*************************************************************
 * @Package: com.ralvanix.oa.model.bean
 * @Description: 考勤组实体类
 ***************************************************************/

public class AttendanceGroup implements Parcelable {

    /**
     * Found by name when AttendanceDetail reads its nested group; it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<AttendanceGroup> CREATOR =
            new Parcelable.Creator<AttendanceGroup>() {

                @Override
                public AttendanceGroup createFromParcel(Parcel source) {
                    // 利用反序列化对象创建对象
                    return new AttendanceGroup(source);
                }

                @Override
                public AttendanceGroup[] newArray(int size) {
                    // 创建对象数组
                    return new AttendanceGroup[size];
                }
            };

    /**
     * All time-of-day fields are strings. With zero-padded HH:mm values like the samples, such as
     * 09:30 against 17:30, string order matches time order, but only while that padding holds.
     */
    private String resttimeStart;//	String	休息开始时间	12:30
    private String resttimeEnd;//	String	休息结束时间	13:30
    private String worktimeEnd;//	String	工作结束时间	17:30
    private String worktimeStart;//	String	工作开始时间	09:30
    private String locktimeEnd;//String	外出锁结束时间	18:00
    private String locktimeStart;//	String	外出锁开始时间	08:30
    private int officeDistance;//	Int	办公距离
    private String workTimeDesc;//String	上下班时间描述	09:30 - 17:30
    private String groupName;//String	组名称
    /**
     * lateTimes and leaveTimes are plain ints that default to 0 when never set; nothing here
     * enforces or applies them.
     */
    private int lateTimes;//	Int	迟到最大值
    private int leaveTimes;//	Int	早退最大值
    private int groupId;//Int	组编号
    // 是否在外出锁时间内打卡，1-是，0-否,0
    private String outsideLockFlag;


    public AttendanceGroup() {
    }

    /**
     * For both the work and lock times, the end value is read before the start value, mirroring
     * writeToParcel. Keep that order when editing, since swapping only one side would exchange
     * start and end without any error.
     */
    protected AttendanceGroup(Parcel in) {
        resttimeStart = in.readString();
        resttimeEnd = in.readString();
        worktimeEnd = in.readString();
        worktimeStart = in.readString();
        locktimeEnd = in.readString();
        locktimeStart = in.readString();
        officeDistance = in.readInt();
        workTimeDesc = in.readString();
        groupName = in.readString();
        lateTimes = in.readInt();
        leaveTimes = in.readInt();
        // groupId is the last int and outsideLockFlag the last string; new fields belong after
        // them in both methods.
        groupId = in.readInt();
        outsideLockFlag = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getLateTimes() {
        return lateTimes;
    }

    public int getLeaveTimes() {
        return leaveTimes;
    }

    public String getLocktimeEnd() {
        return locktimeEnd;
    }

    public String getLocktimeStart() {
        return locktimeStart;
    }

    public int getOfficeDistance() {
        return officeDistance;
    }

    public String getOutsideLockFlag() {
        return outsideLockFlag;
    }

    public String getResttimeEnd() {
        return resttimeEnd;
    }

    public String getResttimeStart() {
        return resttimeStart;
    }

    public String getWorkTimeDesc() {
        return workTimeDesc;
    }

    public String getWorktimeEnd() {
        return worktimeEnd;
    }

    public String getWorktimeStart() {
        return worktimeStart;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLateTimes(int lateTimes) {
        this.lateTimes = lateTimes;
    }

    public void setLeaveTimes(int leaveTimes) {
        this.leaveTimes = leaveTimes;
    }

    public void setLocktimeEnd(String locktimeEnd) {
        this.locktimeEnd = locktimeEnd;
    }

    public void setLocktimeStart(String locktimeStart) {
        this.locktimeStart = locktimeStart;
    }

    public void setOfficeDistance(int officeDistance) {
        this.officeDistance = officeDistance;
    }

    public void setOutsideLockFlag(String outsideLockFlag) {
        this.outsideLockFlag = outsideLockFlag;
    }

    public void setResttimeEnd(String resttimeEnd) {
        this.resttimeEnd = resttimeEnd;
    }

    public void setResttimeStart(String resttimeStart) {
        this.resttimeStart = resttimeStart;
    }

    public void setWorkTimeDesc(String workTimeDesc) {
        this.workTimeDesc = workTimeDesc;
    }

    public void setWorktimeEnd(String worktimeEnd) {
        this.worktimeEnd = worktimeEnd;
    }

    public void setWorktimeStart(String worktimeStart) {
        this.worktimeStart = worktimeStart;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resttimeStart);
        dest.writeString(resttimeEnd);
        dest.writeString(worktimeEnd);
        dest.writeString(worktimeStart);
        dest.writeString(locktimeEnd);
        dest.writeString(locktimeStart);
        dest.writeInt(officeDistance);
        dest.writeString(workTimeDesc);
        dest.writeString(groupName);
        dest.writeInt(lateTimes);
        dest.writeInt(leaveTimes);
        dest.writeInt(groupId);
        // Written last, matching the final read in the Parcel constructor.
        dest.writeString(outsideLockFlag);
    }
}
