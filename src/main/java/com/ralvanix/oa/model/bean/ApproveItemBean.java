/*
 * Holds one entry of an approval list: the applicant, the form and process identifiers, the
 * timestamps, an int status, the current approver and a carbon-copy status. Besides plain
 * properties, it gives derived text for display (getItemTitle, a prefixed getCurrentApprover) and
 * two flags, isShowCurrentApprove and isUnRead. It is Parcelable, and the parcel constructor and
 * writeToParcel keep the same field order, with applicant and status written as ints.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ApproveItemBean implements Parcelable {


    /**
     * applicant : 64
     * departmentCode : 152
     * formId : 2024460F-CE6C-869D-F8DB-AECADE866449
     * formName : 业务协同管理系统
     * id : 4E51164E-F6A7-0C95-9FA1-739BCC81DF3A
     * instanceName : 采购合同
     * instanceNameSpell : CGHT
     * logo : 业务协同管理系统
     * procInstId : 8D3F6FF8-0799-C7EA-48DF-017DD33A2EFD
     * status : 4
     * taskId : 99d826fd-b21f-11e6-85a8-00155d57ce43
     * currentApprover:当前审批人
     * ccStatus:抄送状态
     */

    private int applicant;
    /**
     * applicant is an int id, while applicantName is the text that getItemTitle uses.
     */
    private String applicantName;
    private String approvalNumber;
    private String departmentCode;
    private String formId;
    private String formName;
    private String id;
    private String instanceName;
    private String instanceNameSpell;
    private String logo;
    private String procInstId;
    private String receiveTime;
    /**
     * An int code; isShowCurrentApprove treats the value 3 as the only state in which the current
     * approver is shown.
     */
    private int status;
    private String subject;
    private String submitTime;
    private String taskId;
    private String endTime;
    private String currentApprover;
    /**
     * Compared only with the string "1" in isUnRead.
     */
    private String ccStatus;

    /**
     * Reads the fields in the same order writeToParcel writes them; applicant and status use
     * readInt, the rest readString. A mismatch with writeToParcel shifts every later field.
     */
    protected ApproveItemBean(Parcel in) {
        applicant = in.readInt();
        applicantName = in.readString();
        approvalNumber = in.readString();
        departmentCode = in.readString();
        formId = in.readString();
        formName = in.readString();
        id = in.readString();
        instanceName = in.readString();
        instanceNameSpell = in.readString();
        logo = in.readString();
        procInstId = in.readString();
        receiveTime = in.readString();
        status = in.readInt();
        subject = in.readString();
        submitTime = in.readString();
        taskId = in.readString();
        endTime = in.readString();
        currentApprover = in.readString();
        ccStatus = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel for Android; newArray gives a null-filled array of the
     * requested size.
     */
    public static final Creator<ApproveItemBean> CREATOR = new Creator<ApproveItemBean>() {
        @Override
        public ApproveItemBean createFromParcel(Parcel in) {
            return new ApproveItemBean(in);
        }

        @Override
        public ApproveItemBean[] newArray(int size) {
            return new ApproveItemBean[size];
        }
    };

    public ApproveItemBean() {

    }

    public int getApplicant() {
        return applicant;
    }

    public void setApplicant(int applicant) {
        this.applicant = applicant;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceNameSpell() {
        return instanceNameSpell;
    }

    public void setInstanceNameSpell(String instanceNameSpell) {
        this.instanceNameSpell = instanceNameSpell;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Joins applicantName and instanceName with "的". String concatenation turns a null into the
     * text "null", so a missing applicantName shows up as "null的" followed by the instance name.
     */
    public String getItemTitle() {
        return applicantName + "的" + instanceName ;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the raw name with the label "当前审批人：" in front, not the raw value; a null approver
     * gives the label followed by "null". The unprefixed value is only written out through
     * writeToParcel.
     */
    public String getCurrentApprover() {
        return "当前审批人："+currentApprover;
    }

    public void setCurrentApprover(String currentApprover) {
        this.currentApprover = currentApprover;
    }

    public String getCcStatus() {
        return ccStatus;
    }

    public void setCcStatus(String ccStatus) {
        this.ccStatus = ccStatus;
    }

    /**
     * True only when both conditions hold: currentApprover is neither null nor empty
     * (TextUtils.isEmpty checks both), and status is exactly 3. For example, status 3 with
     * approver "A" gives true, and status 3 with "" gives false.
     */
    public boolean isShowCurrentApprove(){
        return !TextUtils.isEmpty(currentApprover)&&status==3;
    }

    /**
     * Calling equals on the constant keeps a null ccStatus from throwing; null, "0" or any other
     * value gives false.
     */
    public boolean isUnRead(){
        return "1".equals(ccStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the parcel constructor's order, from applicant first to ccStatus last, with writeInt
     * for applicant and status.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(applicant);
        dest.writeString(applicantName);
        dest.writeString(approvalNumber);
        dest.writeString(departmentCode);
        dest.writeString(formId);
        dest.writeString(formName);
        dest.writeString(id);
        dest.writeString(instanceName);
        dest.writeString(instanceNameSpell);
        dest.writeString(logo);
        dest.writeString(procInstId);
        dest.writeString(receiveTime);
        dest.writeInt(status);
        dest.writeString(subject);
        dest.writeString(submitTime);
        dest.writeString(taskId);
        dest.writeString(endTime);
        dest.writeString(currentApprover);
        dest.writeString(ccStatus);
    }
}
