package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable group of workbench forms; the parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
public class WorkBenchGroupInfo implements Parcelable {

    /**
     * Values expected in type; the class itself never checks type against them.
     */
    public static final String TYPE_MENU = "menu";
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_FORM = "form";

    protected WorkBenchGroupInfo(Parcel in) {
        groupName = in.readString();
        groupId = in.readString();
        groupSortIndex = in.readInt();
        // Reads the list written by writeTypedList; a null list written there comes back as null.
        formList = in.createTypedArrayList(WorkBenchFormInfo.CREATOR);
        type = in.readString();
    }

    public static final Creator<WorkBenchGroupInfo> CREATOR = new Creator<WorkBenchGroupInfo>() {
        @Override
        public WorkBenchGroupInfo createFromParcel(Parcel in) {
            return new WorkBenchGroupInfo(in);
        }

        @Override
        public WorkBenchGroupInfo[] newArray(int size) {
            return new WorkBenchGroupInfo[size];
        }
    };

    public WorkBenchGroupInfo() {
    }

    private String groupName;
    private String groupId;
    private int groupSortIndex;
    private ArrayList<WorkBenchFormInfo> formList;
    /**
     * Free-form marker, not sent through any check, so any string survives parcelling.
     */
    private String type;// 自定义类型标记

    public ArrayList<WorkBenchFormInfo> getFormList() {
        return formList;
    }

    public void setFormList(ArrayList<WorkBenchFormInfo> formList) {
        this.formList = formList;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupSortIndex() {
        return groupSortIndex;
    }

    public void setGroupSortIndex(int groupSortIndex) {
        this.groupSortIndex = groupSortIndex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(groupId);
        dest.writeInt(groupSortIndex);
        dest.writeTypedList(formList);
        dest.writeString(type);
    }
}
