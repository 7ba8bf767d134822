/*
 * Carries one notice attachment's bulletin and file ids, name, size, type and url through a Parcel
 * together with its notice. The empty constructor leaves every field at its default.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attachment of a notice, as in NoticeInfo's fileList sample; parcelled with the notice.
 */
public class SysFiles implements Parcelable {
    private long bulletinId;
    private long fileId;
    private String fileName;
    private String fileSize;
    private String fileType;
    private String url;

    public SysFiles() {
    }

    /**
     * Reads two longs and then four strings, in the order writeToParcel writes them; both sides
     * must change together.
     */
    protected SysFiles(Parcel in) {
        bulletinId = in.readLong();
        fileId = in.readLong();
        fileName = in.readString();
        fileSize = in.readString();
        fileType = in.readString();
        url = in.readString();
    }

    /**
     * Lets Android rebuild single attachments and arrays of them from a Parcel.
     */
    public static final Creator<SysFiles> CREATOR = new Creator<SysFiles>() {
        @Override
        public SysFiles createFromParcel(Parcel in) {
            return new SysFiles(in);
        }

        @Override
        public SysFiles[] newArray(int size) {
            return new SysFiles[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bulletinId);
        dest.writeLong(fileId);
        dest.writeString(fileName);
        dest.writeString(fileSize);
        dest.writeString(fileType);
        dest.writeString(url);
    }
}
