/*
 * Carries a list of carbon-copy user ids, held as strings, and passes it between Android
 * components as a Parcelable.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubmitApplyInfo implements Parcelable {
    private ArrayList<String> ccUsers;   //抄送人的id

    public static final Creator<SubmitApplyInfo> CREATOR = new Creator<SubmitApplyInfo>() {
        @Override
        public SubmitApplyInfo createFromParcel(Parcel in) {
            return new SubmitApplyInfo(in);
        }

        @Override
        public SubmitApplyInfo[] newArray(int size) {
            return new SubmitApplyInfo[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getCcUsers() {
        return ccUsers;
    }

    public void setCcUsers(ArrayList<String> ccUsers) {
        this.ccUsers = ccUsers;
    }

    public SubmitApplyInfo() {
    }

    /**
     * Rebuilds the id list with createStringArrayList, which pairs with writeStringList in
     * writeToParcel.
     */
    protected SubmitApplyInfo(Parcel in) {
        ccUsers = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(ccUsers);
    }

}
