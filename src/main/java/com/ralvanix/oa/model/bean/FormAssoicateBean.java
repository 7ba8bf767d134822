/*
 * Describes one approval form instance that can be picked in a list, and carries it across Android
 * components as a Parcel. Most fields are plain strings filled through setters. isCheck holds the
 * selection state on the client side and is parceled along with the other fields. Two getters
 * return display text with a label rather than the raw value, so this class gives no way to read
 * back the bare approval number or submit time.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FormAssoicateBean implements Parcelable {

    /**
     * applicantName : 王明
     * approvalNumber : 2016-08024491
     * id : 4e4b266b-61ff-431b-b36d-9a0cbc06be18
     * instanceName : 休假申请单
     * logo : 10000
     * status : 422
     * statusName : 异常结束
     * subject : 休假申请单
     * submitTime : 2016-08-08 20:36:53
     */

    private String applicantName;
    private String approvalNumber;
    private String id;
    private String instanceName;
    private String logo;
    private String statusName;
    private String subject;
    private String submitTime;
    private int status;
    private boolean isCheck;//选择状态

    public FormAssoicateBean() {
    }


    /**
     * Reads fields in the exact order writeToParcel writes them: eight strings, then the int
     * status, then one byte for isCheck. Changing either side alone shifts every later field.
     */
    protected FormAssoicateBean(Parcel in) {
        applicantName = in.readString();
        approvalNumber = in.readString();
        id = in.readString();
        instanceName = in.readString();
        logo = in.readString();
        statusName = in.readString();
        subject = in.readString();
        submitTime = in.readString();
        status = in.readInt();
        isCheck = in.readByte() != 0;
    }

    public static final Creator<FormAssoicateBean> CREATOR = new Creator<FormAssoicateBean>() {
        @Override
        public FormAssoicateBean createFromParcel(Parcel in) {
            return new FormAssoicateBean(in);
        }

        @Override
        public FormAssoicateBean[] newArray(int size) {
            return new FormAssoicateBean[size];
        }
    };

    public String getApplicantName() {
        return applicantName;
    }

    /**
     * Prepends a fixed Chinese label to the stored number on each call. A null approvalNumber
     * yields the label followed by the text null, since string concatenation turns null into that
     * word.
     */
    public String getApprovalNumber() {
        return "审批编号：" + approvalNumber;
    }

    public String getId() {
        return id;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getLogo() {
        return logo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Labels the value the same way getApprovalNumber does. submitTime is kept raw and the label
     * is added on every call, so passing this getter's result back into setSubmitTime makes the
     * label appear twice.
     */
    public String getSubmitTime() {
        return "提交时间：" + submitTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicantName);
        dest.writeString(approvalNumber);
        dest.writeString(id);
        dest.writeString(instanceName);
        dest.writeString(logo);
        dest.writeString(statusName);
        dest.writeString(subject);
        dest.writeString(submitTime);
        dest.writeInt(status);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}
