/*
 * Holds three string lists for an attendance rule (sign times, sign locations and sign Wi-Fi
 * entries) and passes them between Android components as a Parcelable.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SignRuleInfo implements Parcelable {
    /**
     * The getters and setters hand out and store these list references directly, without copying.
     */
    private ArrayList<String> signTimeList;
    private ArrayList<String> SignLocalList;
    private ArrayList<String> SignWifiList;

    public static final Creator<SignRuleInfo> CREATOR = new Creator<SignRuleInfo>() {
        @Override
        public SignRuleInfo createFromParcel(Parcel in) {
            return new SignRuleInfo(in);
        }

        @Override
        public SignRuleInfo[] newArray(int size) {
            return new SignRuleInfo[size];
        }
    };

    public SignRuleInfo() {
    }

    /**
     * Reads the lists in the order time, location, Wi-Fi, which is the order writeToParcel writes
     * them; swapping two reads would silently exchange their contents.
     */
    protected SignRuleInfo(Parcel in) {
        signTimeList = in.createStringArrayList();
        SignLocalList = in.createStringArrayList();
        SignWifiList = in.createStringArrayList();
    }

    public ArrayList<String> getSignLocalList() {
        return SignLocalList;
    }

    public void setSignLocalList(ArrayList<String> signLocalList) {
        SignLocalList = signLocalList;
    }

    public ArrayList<String> getSignTimeList() {
        return signTimeList;
    }

    public void setSignTimeList(ArrayList<String> signTimeList) {
        this.signTimeList = signTimeList;
    }

    public ArrayList<String> getSignWifiList() {
        return SignWifiList;
    }

    public void setSignWifiList(ArrayList<String> signWifiList) {
        SignWifiList = signWifiList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list is written as a string list, which pairs with createStringArrayList on the read
     * side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(signTimeList);
        dest.writeStringList(SignLocalList);
        dest.writeStringList(SignWifiList);
    }
}
