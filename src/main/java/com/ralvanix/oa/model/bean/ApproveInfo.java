/*
 * Holds one approval record (form instance, process instance, title, type, user and two status
 * strings) for passing between Android components. Every field is a String, including userId and
 * status, so no parsing happens here. The parcel constructor and writeToParcel must keep the same
 * nine-field order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveInfo implements Parcelable {

    /**
     * createTime : 时间
     * formInstId : FD4F4E06-3A6A-E7C5-61A1-FF13E8D09FD4
     * id : F4ECFEAB-BBBA-9CF7-DE62-170EC074ECFB
     * procInstId : 2621A958-980E-12BA-3F2E-27ED6CAE26BF
     * status : 0
     * title : 进销存上报
     * type : 类型
     * userId : 用户id
     */

    private String createTime;
    private String formInstId;
    private String id;
    private String procInstId;
    private String status;
    private String title;
    private String type;
    private String userId;
    /**
     * Kept apart from status, and parceled after the other eight fields.
     */
    private String approvalStatus;
    /**
     * String codes "1" and "0" exposed as constants; they must be compared with equals rather than
     * ==, since the values may be strings read back from a parcel.
     */
    public static final String APPROVESTATUS_CUIBAN="1";
    public static final String APPROVESTATUS_WAIAPPROVE="0";

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public ApproveInfo() {
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    protected ApproveInfo(Parcel in) {
        createTime = in.readString();
        formInstId = in.readString();
        id = in.readString();
        procInstId = in.readString();
        status = in.readString();
        title = in.readString();
        type = in.readString();
        userId = in.readString();
        approvalStatus = in.readString();
    }

    /**
     * Android calls this to recreate an ApproveInfo from a Parcel; newArray returns an array of
     * nulls of the given length.
     */
    public static final Creator<ApproveInfo> CREATOR = new Creator<ApproveInfo>() {
        @Override
        public ApproveInfo createFromParcel(Parcel in) {
            return new ApproveInfo(in);
        }

        @Override
        public ApproveInfo[] newArray(int size) {
            return new ApproveInfo[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFormInstId() {
        return formInstId;
    }

    public void setFormInstId(String formInstId) {
        this.formInstId = formInstId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same field order as the parcel constructor: createTime first and approvalStatus last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(formInstId);
        dest.writeString(id);
        dest.writeString(procInstId);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(approvalStatus);
    }
}
