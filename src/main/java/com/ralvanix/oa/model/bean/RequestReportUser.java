/*
 * Pairs a receiver uid with a receiver type string for a report request, and is Parcelable so it
 * can be passed between Android components.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title:请求时——接收人uid和类型
 */
public class RequestReportUser implements Parcelable {

    /**
     * Reads the long id, then the type string, the same order writeToParcel uses.
     */
    protected RequestReportUser(Parcel in) {
        receiverId = in.readLong();
        type = in.readString();
    }

    public static final Creator<RequestReportUser> CREATOR = new Creator<RequestReportUser>() {
        @Override
        public RequestReportUser createFromParcel(Parcel in) {
            return new RequestReportUser(in);
        }

        @Override
        public RequestReportUser[] newArray(int size) {
            return new RequestReportUser[size];
        }
    };

    public long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private long receiverId;
    private String type;//1.本部门上级 2.本部门内员工 和3.其他部门员工

    public RequestReportUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must stay receiverId, then type, to match the Parcel constructor; swapping them
     * would misread both values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(receiverId);
        dest.writeString(type);
    }
}
