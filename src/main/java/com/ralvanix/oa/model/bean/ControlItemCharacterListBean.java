/*
 * Holds three read-only booleans for a form control and moves them across a Parcel as one byte
 * each, nonzero meaning true.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Flags of one form control: required, multiple choice, and whether an amount is also shown in
 * upper-case Chinese. Parcelled inside ApproveItemInfo and deep-copied through serialization.
 */
public class ControlItemCharacterListBean implements Parcelable, Serializable {
    private boolean required;
    private boolean multiple;
    private boolean showUpperCase;

    public ControlItemCharacterListBean() {
    }

    /**
     * Must read required, multiple and showUpperCase in the order writeToParcel writes them; a
     * swap would exchange their meanings without any error.
     */
    protected ControlItemCharacterListBean(Parcel in) {
        required = in.readByte() != 0;
        multiple = in.readByte() != 0;
        showUpperCase = in.readByte() != 0;
    }

    public static final Creator<ControlItemCharacterListBean> CREATOR = new Creator<ControlItemCharacterListBean>() {
        @Override
        public ControlItemCharacterListBean createFromParcel(Parcel in) {
            return new ControlItemCharacterListBean(in);
        }

        @Override
        public ControlItemCharacterListBean[] newArray(int size) {
            return new ControlItemCharacterListBean[size];
        }
    };

    /**
     * There are no setters, so the flags enter only through the Parcel constructor or
     * deserialization; the no-argument constructor leaves all three false.
     */
    public boolean isRequired() {
        return required;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isShowUpperCase() {
        return showUpperCase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor.
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeByte((byte) (multiple ? 1 : 0));
        dest.writeByte((byte) (showUpperCase ? 1 : 0));
    }
}
