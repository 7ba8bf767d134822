/*
 * Groups a list of ApproveItemInfo controls under one title and passes them between Android
 * components by Parcel or by Java serialization.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class ApproveMxInfo implements Parcelable, Serializable {
    /**
     * Items are parcelled through ApproveItemInfo.CREATOR, so each one keeps its own nested lists.
     */
    private ArrayList<ApproveItemInfo> list;
    private String controlItemTitle;

    public ApproveMxInfo() {
    }

    /**
     * Reads the list first and the title second, as writeToParcel writes them; swapping either
     * side misreads both fields.
     */
    protected ApproveMxInfo(Parcel in) {
        list = in.createTypedArrayList(ApproveItemInfo.CREATOR);
        controlItemTitle = in.readString();
    }

    public static final Creator<ApproveMxInfo> CREATOR = new Creator<ApproveMxInfo>() {
        @Override
        public ApproveMxInfo createFromParcel(Parcel in) {
            return new ApproveMxInfo(in);
        }

        @Override
        public ApproveMxInfo[] newArray(int size) {
            return new ApproveMxInfo[size];
        }
    };

    public ArrayList<ApproveItemInfo> getList() {
        return list;
    }

    public void setList(ArrayList<ApproveItemInfo> list) {
        this.list = list;
    }

    public String getControlItemTitle() {
        return controlItemTitle;
    }

    public void setControlItemTitle(String controlItemTitle) {
        this.controlItemTitle = controlItemTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        dest.writeString(controlItemTitle);
    }
}
