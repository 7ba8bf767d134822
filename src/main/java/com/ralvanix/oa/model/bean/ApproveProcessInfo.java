/*
 * Holds one entry of a process record: user identity, head image, duty, time, a status code, an
 * opinion, attached files and copied users. Gson fills it from JSON, and @SerializedName maps the
 * keys logo, realName, duties, endTime and message onto differently named fields. Small boolean
 * helpers turn the status string, userStatus and list sizes into show or hide flags, and getAllPic
 * pulls picture URLs out of the attached files. Parcel writing and reading follow one fixed field
 * order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApproveProcessInfo implements Parcelable {

    /**
     * Status codes held as strings; the helpers below compare status with the literals "1", "0"
     * and "2" rather than with these constants, and EXIST serves only as the starting value of
     * isExist.
     */
    public static final String EXIST = "0";
    public static final String BH = "0";
    public static final String TY = "1";
    public static final String SP = "2";
    public static final String FQSP = "3";
    public static final String UNSTART = "4";

    private String userId;
    @SerializedName("logo")
    private String headImage;
    @SerializedName("realName")
    private String name;
    @SerializedName("duties")
    private String duty;
    @SerializedName("endTime")
    private String time;
    /**
     * Starts as "0"; Gson builds the object through the no-arg constructor, so the value stays "0"
     * when the JSON has no isExist key.
     */
    private String isExist = EXIST;
    private String status;
    @SerializedName("message")
    private String opinion;
    private ArrayList<ApproveGridLayoutInfo> fileList;
    private ArrayList<ApproveGridLayoutInfo> ccList;
    private String createTime;
    private String userStatus;

    public ApproveProcessInfo() {
    }

    /**
     * Reads the fields in writeToParcel's order; the parcelled isExist replaces the "0" default.
     */
    protected ApproveProcessInfo(Parcel in) {
        userId = in.readString();
        headImage = in.readString();
        name = in.readString();
        duty = in.readString();
        time = in.readString();
        isExist = in.readString();
        status = in.readString();
        opinion = in.readString();
        fileList = in.createTypedArrayList(ApproveGridLayoutInfo.CREATOR);
        ccList = in.createTypedArrayList(ApproveGridLayoutInfo.CREATOR);
        createTime = in.readString();
        userStatus = in.readString();
    }

    public static final Creator<ApproveProcessInfo> CREATOR = new Creator<ApproveProcessInfo>() {
        @Override
        public ApproveProcessInfo createFromParcel(Parcel in) {
            return new ApproveProcessInfo(in);
        }

        @Override
        public ApproveProcessInfo[] newArray(int size) {
            return new ApproveProcessInfo[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public boolean statusIsShow() {
        return status != null;
    }

    /**
     * True only when status is "1"; null or any other code gives false.
     */
    public boolean booleanStatus() {
        return status != null ? "1".equals(status) : false;
    }
    public boolean opinionIsShow() {
        return opinion != null;
    }

    /**
     * Needs a non-null, non-empty file list; the cc-list check below works the same way.
     */
    public boolean fjIsShow() {
        return fileList != null && fileList.size() > 0;
    }

    public boolean contactsInfosIsShow() {
        return ccList != null && ccList.size() > 0;
    }

    /**
     * True when status is "0" or "1"; null, "2", "3", "4" or any other value gives false.
     */
    public boolean yzIsShow() {
        return status != null && ("1".equals(status) || "0".equals(status));
    }

    /**
     * True only when status is "2".
     */
    public boolean isSPZhong() {
        return status != null ? "2".equals(status) : false;
    }

    /**
     * Reads userStatus, not the isExist field: null or any value other than "0" counts as present,
     * so only "0" gives false.
     */
    public boolean isExist() {
        return userStatus == null || !"0".equals(userStatus);
    }

    /**
     * Gives the same result as statusIsShow(): true whenever status is set.
     */
    public boolean colorLcx() {
        return statusIsShow();
    }

    public ArrayList<ApproveGridLayoutInfo> getFileList() {
        return fileList;
    }

    /**
     * Same filter as ApproveItemInfo.getAllPic, applied to fileList: PNG entries only, with the
     * base in front unless it is null.
     */
    public ArrayList<String> getAllPic() {
        ArrayList<String> array = new ArrayList<>();
        if (fileList != null) {
            for (ApproveGridLayoutInfo info : fileList) {
                if ("PNG".equals(info.getFileType(info.getUrl()))) {
                    array.add((info.getBase() == null ? "" : info.getBase()) + info.getUrl());
                }
            }
        }
        return array;
    }

    public void setFileList(ArrayList<ApproveGridLayoutInfo> fileList) {
        this.fileList = fileList;
    }

    public ArrayList<ApproveGridLayoutInfo> getCcList() {
        return ccList;
    }

    public void setCcList(ArrayList<ApproveGridLayoutInfo> ccList) {
        this.ccList = ccList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(headImage);
        dest.writeString(name);
        dest.writeString(duty);
        dest.writeString(time);
        dest.writeString(isExist);
        dest.writeString(status);
        dest.writeString(opinion);
        dest.writeTypedList(fileList);
        dest.writeTypedList(ccList);
        dest.writeString(createTime);
        dest.writeString(userStatus);
    }
}
