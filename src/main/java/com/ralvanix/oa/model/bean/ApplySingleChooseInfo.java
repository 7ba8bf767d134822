/*
 * Represents one choice in a single-choice list: a display label, a selected flag, a value, and an
 * optional project id and code. It is both Parcelable and Serializable. In parcel form it writes
 * label, a selected byte, value, a presence byte followed by an optional long for projId, and then
 * projCode. The reading constructor consumes these in the same order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ApplySingleChooseInfo implements Parcelable, Serializable {

    public static final Creator<ApplySingleChooseInfo> CREATOR = new Creator<ApplySingleChooseInfo>() {
        @Override
        public ApplySingleChooseInfo createFromParcel(Parcel in) {
            return new ApplySingleChooseInfo(in);
        }

        @Override
        public ApplySingleChooseInfo[] newArray(int size) {
            return new ApplySingleChooseInfo[size];
        }
    };
    private String label;
    private boolean isSelected;
    private String value;
    private Long projId;
    private String projCode;

    public ApplySingleChooseInfo(){

    }

    protected ApplySingleChooseInfo(Parcel in) {
        label = in.readString();
        // The flag is stored as one byte, and any nonzero byte reads back as true.
        isSelected = in.readByte() != 0;
        value = in.readString();
        //projId 可能为空，先读取是否存在的标记
        if (in.readByte() != 0) {
            projId = in.readLong();
        }
        projCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public String getProjCode() {
        return projCode;
    }

    public Long getProjId() {
        return projId;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    public void setProjId(Long projId) {
        this.projId = projId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(value);
        // The presence byte must come before the long so the reader knows whether a long follows.
        // Without this check, a null Long would throw when unboxed for writeLong.
        dest.writeByte((byte) (projId != null ? 1 : 0));
        if (projId != null) {
            dest.writeLong(projId);
        }
        dest.writeString(projCode);
    }
}
