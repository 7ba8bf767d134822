/*
 * Holds one filter option's id, label and selected flag, and passes through a Parcel between
 * screens. Only the selected flag can change after construction.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a report filter (a time range or a read state), with its selected state; handed to
 * the filter screen as a Parcelable.
 */
public class IdAndNameInfo implements Parcelable {
    private String id;
    private String name;
    private boolean selected;

    public IdAndNameInfo(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Reads the fields in the order writeToParcel writes them (id, name, selected), so the two
     * methods must change together or the values get mixed up.
     */
    protected IdAndNameInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Any non-zero byte reads as selected; writeToParcel only writes 1 or 0.
        selected = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild single options and arrays of them from a Parcel.
     */
    public static final Creator<IdAndNameInfo> CREATOR = new Creator<IdAndNameInfo>() {
        @Override
        public IdAndNameInfo createFromParcel(Parcel in) {
            return new IdAndNameInfo(in);
        }

        @Override
        public IdAndNameInfo[] newArray(int size) {
            return new IdAndNameInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
