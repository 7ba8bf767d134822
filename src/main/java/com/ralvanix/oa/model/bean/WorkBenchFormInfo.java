/*
 * Describes one form entry on the workbench: its id, name, icon string, version, sort position,
 * group, an added flag and an optional integer icon. isExistIntIcon reports whether the integer
 * icon has been set. The eight fields are parcelled in one fixed order shared by the constructor
 * and writeToParcel.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkBenchFormInfo implements Parcelable {


    private String formId;
    private String formName;
    private String formIcon;
    private String version;
    private int sortIndex;

    /**
     * Exposed as isAdd and setAdd; it is parcelled as a single byte.
     */
    private boolean isAdd;
    private String groupId;
    /**
     * Zero means unset; isExistIntIcon relies on that, so a real icon value of zero would read as
     * absent.
     */
    private int formIconInt;





    public String getFormIcon() {
        return formIcon;
    }
    public int getFormIconInt() {
        return formIconInt;
    }
    public String getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * Returns true for any nonzero value, for example 5 gives true and the default 0 gives false.
     */
    public boolean isExistIntIcon(){
        return formIconInt!=0;
    }
    /**
     * The parameter is named add while the field keeps the is prefix, so the setter pairs with
     * isAdd.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setFormIcon(String formIcon) {
        this.formIcon = formIcon;
    }
    public void setFormIconInt(int formIconInt) {
        this.formIconInt = formIconInt;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public WorkBenchFormInfo() {
    }

    protected WorkBenchFormInfo(Parcel in) {
        this.formId = in.readString();
        this.formName = in.readString();
        this.formIcon = in.readString();
        this.version = in.readString();
        this.sortIndex = in.readInt();
        // isAdd travels as byte 1 or 0, and any nonzero byte reads back as true.
        this.isAdd = in.readByte() != 0;
        this.groupId = in.readString();
        this.formIconInt = in.readInt();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (formId, formName, formIcon, version, sortIndex, isAdd, groupId, formIconInt)
     * must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.formId);
        dest.writeString(this.formName);
        dest.writeString(this.formIcon);
        dest.writeString(this.version);
        dest.writeInt(this.sortIndex);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupId);
        dest.writeInt(this.formIconInt);
    }

    public static final Creator<WorkBenchFormInfo> CREATOR = new Creator<WorkBenchFormInfo>() {
        @Override
        public WorkBenchFormInfo createFromParcel(Parcel source) {
            return new WorkBenchFormInfo(source);
        }

        @Override
        public WorkBenchFormInfo[] newArray(int size) {
            return new WorkBenchFormInfo[size];
        }
    };
}
