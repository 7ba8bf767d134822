/*
 * Represents one form entry in an approval group: id, name, icon, version and integer sort index.
 * Each is a public field that also has an accessor. As a Parcelable it writes the four strings and
 * then the int, and the reading constructor restores them in the same order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveCommitItemInfo implements Parcelable{

    public static final Creator<ApproveCommitItemInfo> CREATOR = new Creator<ApproveCommitItemInfo>() {
        @Override
        public ApproveCommitItemInfo createFromParcel(Parcel in) {
            return new ApproveCommitItemInfo(in);
        }

        @Override
        public ApproveCommitItemInfo[] newArray(int size) {
            return new ApproveCommitItemInfo[size];
        }
    };
    public String formId;
    public String formName;
    public String formIcon;
    public String version;
    /**
     * Integer position of this form within its group, passed through the parcel with writeInt and
     * readInt. ApproveFormBean, by contrast, keeps its sort index as a string.
     */
    public int sortIndex;

    public ApproveCommitItemInfo(){

    }

    /**
     * The order here must mirror writeToParcel: formId, formName, formIcon, version, then
     * sortIndex. A mismatch would put one string into another's field, or read the int from the
     * wrong bytes.
     */
    protected ApproveCommitItemInfo(Parcel in) {
        formId = in.readString();
        formName = in.readString();
        formIcon = in.readString();
        version = in.readString();
        sortIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFormIcon() {
        return formIcon;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getVersion() {
        return version;
    }

    public void setFormIcon(String formIcon) {
        this.formIcon = formIcon;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formId);
        dest.writeString(formName);
        dest.writeString(formIcon);
        dest.writeString(version);
        dest.writeInt(sortIndex);
    }
}
