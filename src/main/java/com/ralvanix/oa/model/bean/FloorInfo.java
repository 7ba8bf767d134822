/*
 * Holds one row of the message main screen, a MessageItemInfo plus per-row counters and flags, and
 * carries it between Android components as a Parcel. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order. That order differs from the order the fields are
 * declared in, since mesNum is written right after itemUserId. A new field has to be added at the
 * same position on both sides.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息主界面对象
 */

public class FloorInfo implements Parcelable {
    /**
     * Nested item, written with writeParcelable and read back through MessageItemInfo's class
     * loader, so a null item comes back as null.
     */
    private MessageItemInfo item;

    private int itemUserId;

    private boolean mesStatus;
    private String type;
    private String typeName;

    private boolean top;
    private int mesNum;
    private boolean isDelete;

    public FloorInfo() {
    }

    protected FloorInfo(Parcel in) {
        item = in.readParcelable(MessageItemInfo.class.getClassLoader());
        itemUserId = in.readInt();
        mesNum = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        mesStatus = in.readByte() != 0;
        top = in.readByte() != 0;
        type = in.readString();
        typeName = in.readString();
        isDelete = in.readByte() != 0;
    }

    public static final Creator<FloorInfo> CREATOR = new Creator<FloorInfo>() {
        @Override
        public FloorInfo createFromParcel(Parcel in) {
            return new FloorInfo(in);
        }

        @Override
        public FloorInfo[] newArray(int size) {
            return new FloorInfo[size];
        }
    };

    public MessageItemInfo getItem() {
        return item;
    }

    public int getItemUserId() {
        return itemUserId;
    }

    public int getMesNum() {
        return mesNum;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isMesStatus() {
        return mesStatus;
    }

    /**
     * True only when mesStatus is set and at least one message is counted: mesStatus true with
     * mesNum 0 gives false, and mesStatus true with mesNum 3 gives true.
     */
    public boolean isShowDisturb() {
        return mesStatus && mesNum > 0;
    }

    public boolean isTop() {
        return top;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setItem(MessageItemInfo item) {
        this.item = item;
    }

    public void setItemUserId(int itemUserId) {
        this.itemUserId = itemUserId;
    }

    public void setMesNum(int mesNum) {
        this.mesNum = mesNum;
    }

    public void setMesStatus(boolean mesStatus) {
        this.mesStatus = mesStatus;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(item, flags);
        dest.writeInt(itemUserId);
        dest.writeInt(mesNum);
        dest.writeByte((byte) (mesStatus ? 1 : 0));
        dest.writeByte((byte) (top ? 1 : 0));
        dest.writeString(type);
        dest.writeString(typeName);
        dest.writeByte((byte) (isDelete ? 1 : 0));
    }
}
