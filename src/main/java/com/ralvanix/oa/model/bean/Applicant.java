/*
 * Holds an applicant's name, logo URL, user id and organisation name so Android can pass it
 * between components as a Parcel. The four strings are written and read back in one fixed order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Applicant implements Parcelable {

    /**
     * Rebuilds instances from a parcel through the protected constructor. Android finds this field
     * by name, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<Applicant> CREATOR = new Creator<Applicant>() {
        @Override
        public Applicant createFromParcel(Parcel in) {
            return new Applicant(in);
        }

        @Override
        public Applicant[] newArray(int size) {
            return new Applicant[size];
        }
    };
    private String name;
    private String logoUrl;
    private String userId;
    private String orgName;

    public Applicant() {

    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them: name, logoUrl, userId,
     * orgName. Reordering either side would put values into the wrong fields without any error.
     */
    protected Applicant(Parcel in) {
        name = in.readString();
        logoUrl = in.readString();
        userId = in.readString();
        orgName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUserId() {
        return userId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(logoUrl);
        dest.writeString(userId);
        dest.writeString(orgName);
    }
}
