/*
 * Holds a user's display name, logo string and numeric user id, and passes them between Android
 * components as a Parcelable.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignWorkAttendanceInfo implements Parcelable {
    private String userName;
    private String logo;
    /**
     * Stored as a long and parceled with writeLong, so ids beyond the int range survive the round
     * trip.
     */
    private long userId;

    public static final Creator<SignWorkAttendanceInfo> CREATOR = new Creator<SignWorkAttendanceInfo>() {
        @Override
        public SignWorkAttendanceInfo createFromParcel(Parcel in) {
            return new SignWorkAttendanceInfo(in);
        }

        @Override
        public SignWorkAttendanceInfo[] newArray(int size) {
            return new SignWorkAttendanceInfo[size];
        }
    };

    public SignWorkAttendanceInfo() {
    }

    /**
     * Reads the name, then the logo, then the id as a long; this order must stay in step with
     * writeToParcel.
     */
    protected SignWorkAttendanceInfo(Parcel in) {
        userName = in.readString();
        logo = in.readString();
        userId = in.readLong();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two strings before the long id, which is the sequence the Parcel constructor
        // expects.
        dest.writeString(userName);
        dest.writeString(logo);
        dest.writeLong(userId);
    }
}
