/*
 * Describes one approval form with its display names, creator and modifier details, create and
 * modify times, a sort index, a status with its name, and a selection flag. All thirteen fields
 * are parcelled one by one, and the reading constructor must take them in the same order and with
 * the same types. These are eleven strings, the selection flag as one byte, and creator as an int.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveFormBean implements Parcelable{

    public static final Creator<ApproveFormBean> CREATOR = new Creator<ApproveFormBean>() {
        @Override
        public ApproveFormBean createFromParcel(Parcel in) {
            return new ApproveFormBean(in);
        }

        @Override
        public ApproveFormBean[] newArray(int size) {
            return new ApproveFormBean[size];
        }
    };
    public String formName;
    /**
     * Public, and parcelled as a single byte, so the selection state survives a round trip through
     * a parcel.
     */
    public boolean isSelected;
    private String createTime;
    /**
     * Creator is an int while modifier is a string. This one field uses writeInt and readInt, so
     * changing its type means changing both parcel methods.
     */
    private int creator;
    private String creatorName;
    private String id;
    private String modifier;
    private String modifierName;
    private String modifyTime;
    private String name;
    /**
     * Kept as a string, so any plain text comparison orders "10" before "9" unless the value is
     * parsed to a number first.
     */
    private String sortIndex;
    private String status;
    private String statusName;

    public ApproveFormBean(){

    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Swapping the name and
     * sortIndex reads, for example, would raise no error but would put the sort index text into
     * name.
     */
    protected ApproveFormBean(Parcel in) {
        formName = in.readString();
        isSelected = in.readByte() != 0;
        createTime = in.readString();
        creator = in.readInt();
        creatorName = in.readString();
        id = in.readString();
        modifier = in.readString();
        modifierName = in.readString();
        modifyTime = in.readString();
        name = in.readString();
        sortIndex = in.readString();
        status = in.readString();
        statusName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getFormName() {
        return formName;
    }

    public String getId() {
        return id;
    }

    public String getModifier() {
        return modifier;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formName);
        // Written as 1 when selected and 0 otherwise. The reader treats any nonzero byte as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(createTime);
        dest.writeInt(creator);
        dest.writeString(creatorName);
        dest.writeString(id);
        dest.writeString(modifier);
        dest.writeString(modifierName);
        dest.writeString(modifyTime);
        dest.writeString(name);
        dest.writeString(sortIndex);
        dest.writeString(status);
        dest.writeString(statusName);
    }
}
