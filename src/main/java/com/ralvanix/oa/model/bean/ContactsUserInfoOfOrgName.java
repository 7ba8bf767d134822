/*
 * Wraps one organization name so it can travel inside User both through a Parcel, which writes and
 * reads the single string, and through Java serialization.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One department or work group name of a user; parcelled and serialized with User.
 */
public class ContactsUserInfoOfOrgName implements Parcelable, Serializable {
    /**
     * Fixed so serialized copies stay readable while the class keeps a compatible shape.
     */
    private static final long serialVersionUID = 1L;

    private String orgName;

    public ContactsUserInfoOfOrgName() {
    }

    protected ContactsUserInfoOfOrgName(Parcel in) {
        // Read side of writeToParcel: one string, possibly null.
        orgName = in.readString();
    }

    public static final Creator<ContactsUserInfoOfOrgName> CREATOR = new Creator<ContactsUserInfoOfOrgName>() {
        @Override
        public ContactsUserInfoOfOrgName createFromParcel(Parcel in) {
            return new ContactsUserInfoOfOrgName(in);
        }

        @Override
        public ContactsUserInfoOfOrgName[] newArray(int size) {
            return new ContactsUserInfoOfOrgName[size];
        }
    };

    public String getOrgName() {
        return orgName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgName);
    }
}
