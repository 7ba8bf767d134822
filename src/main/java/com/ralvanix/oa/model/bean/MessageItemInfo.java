/*
 * Holds the summary of one message (read status, icon, id, time and title) and carries it through
 * a Parcel, for example nested inside FloorInfo.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageItemInfo implements Parcelable {
    /**
     * Kept as a string, not a boolean, and this class does not restrict which values it may take.
     */
    private String readStatus;
    private String icon;
    private long id;
    private String time;
    private String title;


    public MessageItemInfo() {
    }

    /**
     * Field order is readStatus, icon, id, time, title on both sides. id is the only non-string
     * field and is read as a long, so it must stay a writeLong in writeToParcel.
     */
    protected MessageItemInfo(Parcel in) {
        readStatus = in.readString();
        icon = in.readString();
        id = in.readLong();
        time = in.readString();
        title = in.readString();
    }

    public static final Creator<MessageItemInfo> CREATOR = new Creator<MessageItemInfo>() {
        @Override
        public MessageItemInfo createFromParcel(Parcel in) {
            return new MessageItemInfo(in);
        }

        @Override
        public MessageItemInfo[] newArray(int size) {
            return new MessageItemInfo[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(readStatus);
        dest.writeString(icon);
        dest.writeLong(id);
        dest.writeString(time);
        dest.writeString(title);
    }
}
