/*
 * Holds a user's id, real name, duties text and logo string. It flattens them to a Parcel in the
 * order duties, logo, realName, userId, and the Parcel constructor reads them back in that same
 * order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CcUsersBean implements Parcelable {
    private String duties;
    private String logo;
    private String realName;
    private int userId;
    /**
     * Leaves every string null and userId at 0 until the setters are called.
     */
    public CcUsersBean() {}
    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.duties);
        dest.writeString(this.logo);
        dest.writeString(this.realName);
        dest.writeInt(this.userId);
    }

    /**
     * Must read in the same order writeToParcel writes; a null string comes back as null.
     */
    protected CcUsersBean(Parcel in) {
        this.duties = in.readString();
        this.logo = in.readString();
        this.realName = in.readString();
        this.userId = in.readInt();
    }

    /**
     * The framework finds this field by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<CcUsersBean> CREATOR = new Creator<CcUsersBean>() {
        @Override
        public CcUsersBean createFromParcel(Parcel source) {
            return new CcUsersBean(source);
        }

        @Override
        public CcUsersBean[] newArray(int size) {
            return new CcUsersBean[size];
        }
    };
}
