/*
 * Holds one notice category record: creation time, creator id, delete flag, sort order, status,
 * type id and name. It implements Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields and the Parcel constructor reads them back in the same fixed
 * order, so the two must always change together.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title:通知类别信息
 */
public class NoticeTypeInfo implements Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: string, long, string, int, string, long,
     * string. Any mismatch shifts every later value into the wrong field.
     */
    protected NoticeTypeInfo(Parcel in) {
        createTime = in.readString();
        creator = in.readLong();
        delFlag = in.readString();
        orderNum = in.readInt();
        status = in.readString();
        typeId = in.readLong();
        typeName = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<NoticeTypeInfo> CREATOR = new Creator<NoticeTypeInfo>() {
        @Override
        public NoticeTypeInfo createFromParcel(Parcel in) {
            return new NoticeTypeInfo(in);
        }

        @Override
        public NoticeTypeInfo[] newArray(int size) {
            return new NoticeTypeInfo[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private String createTime;
    private long creator;
    private String delFlag;
    private int orderNum;
    private String status;
    private long typeId;
    private String typeName;

    public NoticeTypeInfo() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and also read in the Parcel constructor at
     * the matching position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeLong(creator);
        dest.writeString(delFlag);
        dest.writeInt(orderNum);
        dest.writeString(status);
        dest.writeLong(typeId);
        dest.writeString(typeName);
    }
}
