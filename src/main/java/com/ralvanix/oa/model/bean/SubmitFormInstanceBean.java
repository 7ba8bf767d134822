/*
 * Carries one form-instance submission between Android components as a Parcelable: the form and
 * original-instance identifiers, the form version, the process id, the list of filled item entries
 * and the applicant. The private Parcel constructor and writeToParcel move the same nine fields in
 * the same order. CREATOR routes every incoming parcel to that constructor. A field added to one
 * side must therefore be added at the same position on the other, or every later field is read
 * from the wrong slot.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitFormInstanceBean implements Parcelable {

    private String originalFormInstanceId;
    private String originalFormInstanceStatus;
    private String formId;
    private String id;
    private String formInstanceName;
    private long formVersion;
    private String processId;
    private List<ApproveItemInfo> formControlItemList;
    private Applicant applicant;

    public Applicant getApplicant() {
        return applicant;
    }

    public List<ApproveItemInfo> getFormControlItemList() {
        return formControlItemList;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormInstanceName() {
        return formInstanceName;
    }

    public long getFormVersion() {
        return formVersion;
    }

    public String getId() {
        return id;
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

    public void setApplicant(Applicant applicant) {
        this.applicant = applicant;
    }

    public void setFormControlItemList(List<ApproveItemInfo> formControlItemList) {
        this.formControlItemList = formControlItemList;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormInstanceName(String formInstanceName) {
        this.formInstanceName = formInstanceName;
    }

    public void setFormVersion(long formVersion) {
        this.formVersion = formVersion;
    }

    public void setId(String id) {
        this.id = id;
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

    public SubmitFormInstanceBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings with the long formVersion
     * fifth, then processId, the item list and the applicant.
     */
    protected SubmitFormInstanceBean(Parcel in) {
        this.originalFormInstanceId = in.readString();
        this.originalFormInstanceStatus = in.readString();
        this.formId = in.readString();
        this.id = in.readString();
        this.formInstanceName = in.readString();
        this.formVersion = in.readLong();
        this.processId = in.readString();
        // Uses ApproveItemInfo.CREATOR to rebuild each list element; a null list written by
        // writeTypedList comes back as null rather than an empty list.
        this.formControlItemList = in.createTypedArrayList(ApproveItemInfo.CREATOR);
        // The applicant's own class loader is passed so the nested Parcelable can be resolved when
        // the parcel is unpacked in another component.
        this.applicant = in.readParcelable(Applicant.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags value is passed on to the nested applicant so it is written under the same
     * conditions as this bean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originalFormInstanceId);
        dest.writeString(this.originalFormInstanceStatus);
        dest.writeString(this.formId);
        dest.writeString(this.id);
        dest.writeString(this.formInstanceName);
        dest.writeLong(this.formVersion);
        dest.writeString(this.processId);
        dest.writeTypedList(this.formControlItemList);
        dest.writeParcelable(this.applicant, flags);
    }

    /**
     * Entry point Android uses to rebuild this bean and to allocate typed arrays of it, for
     * example when it is passed in an Intent extra.
     */
    public static final Creator<SubmitFormInstanceBean> CREATOR = new Creator<SubmitFormInstanceBean>() {
        @Override
        public SubmitFormInstanceBean createFromParcel(Parcel source) {
            return new SubmitFormInstanceBean(source);
        }

        @Override
        public SubmitFormInstanceBean[] newArray(int size) {
            return new SubmitFormInstanceBean[size];
        }
    };
}
