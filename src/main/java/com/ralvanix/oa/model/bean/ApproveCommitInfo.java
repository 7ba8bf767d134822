/*
 * Represents a named, sortable group of ApproveCommitItemInfo form entries, plus a flag for
 * whether the group's list is shown. It parcels the group name, id, sort index, form list and flag
 * in that order. The reading constructor follows the same order, so a rebuilt copy carries every
 * field, including the flag.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ApproveCommitInfo implements Parcelable{

    public static final Creator<ApproveCommitInfo> CREATOR = new Creator<ApproveCommitInfo>() {
        @Override
        public ApproveCommitInfo createFromParcel(Parcel in) {
            return new ApproveCommitInfo(in);
        }

        @Override
        public ApproveCommitInfo[] newArray(int size) {
            return new ApproveCommitInfo[size];
        }
    };
    /**
     * "groupName": "人事审批",
     * "groupId": "group_data_hmc",
     * "groupSortIndex": 1,
     * "formList": [
     */
    private String groupName;
    private String groupId;
    private int groupSortIndex;
    private ArrayList<ApproveCommitItemInfo> formList;
    /**
     * Starts true for instances made with the no-argument constructor. A copy rebuilt from a
     * parcel takes whatever value was written.
     */
    private boolean showList =true;

    public ApproveCommitInfo(){

    }

    protected ApproveCommitInfo(Parcel in) {
        groupName = in.readString();
        groupId = in.readString();
        groupSortIndex = in.readInt();
        // A fresh list is created because readList adds elements into the list it is given. The
        // item class loader lets the parcel resolve ApproveCommitItemInfo when it rebuilds each
        // element.
        formList = new ArrayList<>();
        in.readList(formList,ApproveCommitItemInfo.class.getClassLoader());
        showList = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<ApproveCommitItemInfo> getFormList() {
        return formList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupSortIndex() {
        return groupSortIndex;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setFormList(ArrayList<ApproveCommitItemInfo> formList) {
        this.formList = formList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSortIndex(int groupSortIndex) {
        this.groupSortIndex = groupSortIndex;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(groupId);
        dest.writeInt(groupSortIndex);
        // writeList records each element together with its type, which is why the reader needs a
        // class loader. Elements come back in the same order they were written.
        dest.writeList(formList);
        dest.writeByte((byte) (showList ? 1 : 0));
    }
}
