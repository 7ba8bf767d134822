/*
 * Holds a form template and, once filled in, its instance data. That covers the form's identity
 * and group, its control item list, the applicant entry, and the status of this instance and of an
 * earlier one it refers to. It is passed between Android components as a Parcel, with the nested
 * ApproveItemInfo and ApproveGridLayoutInfo objects written into the same parcel. isBHAgainSubmit
 * is the only derived value. It reads the earlier instance's status to tell whether this is a
 * resubmission after rejection.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FormDetail implements Parcelable {

    /**
     * formId : 2601
     * groupName : 人事管理
     * processId : 5
     * formName : 休假申请单
     * groupId : 12
     * formIcon : vacation
     * version : 1
     * formControlItemList : [{"mobileWidgetDefId":"value","gridLayoutInfo":"","isSingle":false,"appId":"cfpp","label":"休假类型","mobileWidgetDefDesc":"数据字典","showPosition":2,"sortNumber":3,"text":"","mobileWidgetDefName":"Select","masterSubBind":false,"bindDetail":false,"value":"","mobileWidgetId":"1526","formTemplateId":"2601","bindItemId":"vocationTypeField","seperPickerParam":{"title":"","selectLimit":1,"values":[{"label":"事假","sortNumber":1","value":"24901","columnId":"vacationType"},{"label":"调休","sortNumber":2","value":"24902","columnId":"vacationType"},{"label":"年假","sortNumber":3","value":"24903","columnId":"vacationType"},{"label":"产假","sortNumber":4","value":"24904","columnId":"vacationType"},{"label":"婚假","sortNumber":5","value":"24905","columnId":"vacationType"},{"label":"病假","sortNumber":6","value":"24906","columnId":"vacationType"},{"label":"丧假","sortNumber":7","value":"24907","columnId":"vacationType"},{"label":"陪产假","sortNumber":8","value":"24908","columnId":"vacationType"},{"label":"哺乳假","sortNumber":9","value":"24909","columnId":"vacationType"},{"label":"其他","sortNumber":10","value":"24910","columnId":"vacationType"}]}}]
     * formInstanceName : 王明的休假申请单
     * formVersion : 1
     * formStatus : I
     * applicant : {"label":"申请人","sortNumber":1,"text":"王明","value":"2085","logo":"10000"}
     * formInstanceStatus : H
     * originalFormInstanceId : 2150
     * originalFormInstanceStatus : REJECT
     */

    private String formId;
    private String groupName;
    private String processId;
    private String formName;
    private String groupId;
    private String formIcon;
    /**
     * version and formVersion are two separate long values, stored and parceled independently;
     * nothing in this class keeps them in step.
     */
    private long version;
    /**
     * Control items of the form, read back through ApproveItemInfo.CREATOR, so every element comes
     * back as an ApproveItemInfo.
     */
    private ArrayList<ApproveItemInfo> formControlItemList;
    private String formInstanceName;
    private long formVersion;
    private String formStatus;
    /**
     * Applicant entry, parceled with writeParcelable, which also records its class name, unlike
     * the typed list above.
     */
    private ApproveGridLayoutInfo applicant;
    private String formInstanceStatus;
    private String originalFormInstanceId;
    private String originalFormInstanceStatus;

    public FormDetail() {
    }


    /**
     * Mirrors writeToParcel field by field: six strings, version, the item list, the instance
     * name, formVersion, formStatus, applicant, then three strings. A mismatch on one side would
     * misread every field after it.
     */
    protected FormDetail(Parcel in) {
        formId = in.readString();
        groupName = in.readString();
        processId = in.readString();
        formName = in.readString();
        groupId = in.readString();
        formIcon = in.readString();
        version = in.readLong();
        // createTypedArrayList builds a new ArrayList, and returns null when writeTypedList was
        // given a null list.
        formControlItemList = in.createTypedArrayList(ApproveItemInfo.CREATOR);
        formInstanceName = in.readString();
        formVersion = in.readLong();
        formStatus = in.readString();
        // Uses ApproveGridLayoutInfo's class loader so the class name stored by writeParcelable
        // can be resolved.
        applicant = in.readParcelable(ApproveGridLayoutInfo.class.getClassLoader());
        formInstanceStatus = in.readString();
        originalFormInstanceId = in.readString();
        originalFormInstanceStatus = in.readString();
    }

    public static final Creator<FormDetail> CREATOR = new Creator<FormDetail>() {
        @Override
        public FormDetail createFromParcel(Parcel in) {
            return new FormDetail(in);
        }

        @Override
        public FormDetail[] newArray(int size) {
            return new FormDetail[size];
        }
    };

    public ApproveGridLayoutInfo getApplicant() {
        return applicant;
    }

    public ArrayList<ApproveItemInfo> getFormControlItemList() {
        return formControlItemList;
    }

    public String getFormIcon() {
        return formIcon;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormInstanceName() {
        return formInstanceName;
    }

    public String getFormInstanceStatus() {
        return formInstanceStatus;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormStatus() {
        return formStatus;
    }

    public long getFormVersion() {
        return formVersion;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOriginalFormInstanceId() {
        return originalFormInstanceId;
    }

    public String getOriginalFormInstanceStatus() {
        return originalFormInstanceStatus;
    }

    public String getProcessId() {
        return processId;
    }

    public long getVersion() {
        return version;
    }

    // 被驳回后重新提交
    public boolean isBHAgainSubmit() {
        // Only the exact, case-sensitive value REJECT counts. A null originalFormInstanceStatus
        // gives false without throwing, because the constant is on the left of equals.
        return "REJECT".equals(originalFormInstanceStatus);
    }

    public void setApplicant(ApproveGridLayoutInfo applicant) {
        this.applicant = applicant;
    }

    public void setFormControlItemList(ArrayList<ApproveItemInfo> formControlItemList) {
        this.formControlItemList = formControlItemList;
    }

    public void setFormIcon(String formIcon) {
        this.formIcon = formIcon;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormInstanceName(String formInstanceName) {
        this.formInstanceName = formInstanceName;
    }

    public void setFormInstanceStatus(String formInstanceStatus) {
        this.formInstanceStatus = formInstanceStatus;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormStatus(String formStatus) {
        this.formStatus = formStatus;
    }

    public void setFormVersion(long formVersion) {
        this.formVersion = formVersion;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setOriginalFormInstanceId(String originalFormInstanceId) {
        this.originalFormInstanceId = originalFormInstanceId;
    }

    public void setOriginalFormInstanceStatus(String originalFormInstanceStatus) {
        this.originalFormInstanceStatus = originalFormInstanceStatus;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formId);
        dest.writeString(groupName);
        dest.writeString(processId);
        dest.writeString(formName);
        dest.writeString(groupId);
        dest.writeString(formIcon);
        dest.writeLong(version);
        // Written as a typed list, which stores each element's data but not its class, matching
        // createTypedArrayList on the read side.
        dest.writeTypedList(formControlItemList);
        dest.writeString(formInstanceName);
        dest.writeLong(formVersion);
        dest.writeString(formStatus);
        // Passes flags on, so the nested object is written with the same flags as this one.
        dest.writeParcelable(applicant, flags);
        dest.writeString(formInstanceStatus);
        dest.writeString(originalFormInstanceId);
        dest.writeString(originalFormInstanceStatus);
    }

}
