/*
 * Holds one contact search hit as a Parcelable bean: a numeric user id, a user name, an
 * organisation name and a logo string. writeToParcel writes the int id and then the three strings.
 * The Parcel constructor, reached through CREATOR, reads them in the same order, and the accessors
 * are plain field access.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchContactsInfo implements Parcelable {
    /**
     * userId : 120

     */

    private int userId;

    private String userName;

    /**
     * orgName : 研发部门
     */

    private String orgName;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    private String logo;


    public SearchContactsInfo() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



    public static final Creator<SearchContactsInfo> CREATOR = new Creator<SearchContactsInfo>() {
        @Override
        public SearchContactsInfo createFromParcel(Parcel in) {
            return new SearchContactsInfo(in);
        }

        @Override
        public SearchContactsInfo[] newArray(int size) {
            return new SearchContactsInfo[size];
        }
    };

    /**
     * The four reads mirror writeToParcel field for field. A new field must go at the same
     * position in both methods, or every later value lands on the wrong field.
     */
    protected SearchContactsInfo(Parcel in) {
        userId = in.readInt();
        userName = in.readString();
        orgName = in.readString();
        logo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(orgName);
        dest.writeString(logo);
    }
}
