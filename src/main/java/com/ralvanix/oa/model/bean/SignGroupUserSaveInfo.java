/*
 * Carries a save result: a message taken from the JSON key "desc" and a list of numeric user ids
 * taken from "users". It can be passed between Android components as a Parcelable.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignGroupUserSaveInfo implements Parcelable {

    @SerializedName("desc")
    private String message;
    @SerializedName("users")
    private ArrayList<Long> ids;

    public static final Creator<SignGroupUserSaveInfo> CREATOR = new Creator<SignGroupUserSaveInfo>() {
        @Override
        public SignGroupUserSaveInfo createFromParcel(Parcel in) {
            return new SignGroupUserSaveInfo(in);
        }

        @Override
        public SignGroupUserSaveInfo[] newArray(int size) {
            return new SignGroupUserSaveInfo[size];
        }
    };

    public SignGroupUserSaveInfo() {
    }

    /**
     * Creates the list before calling readList, because readList adds into an existing list
     * instead of returning a new one. Long's class loader is passed so the boxed elements can be
     * resolved.
     */
    protected SignGroupUserSaveInfo(Parcel in) {
        message = in.readString();
        ids = new ArrayList<>();
        in.readList(ids, Long.class.getClassLoader());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Long> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Long> ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the message first and then the id list, matching the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeList(ids);
    }
}
