/*
 * Carries a project id and code between Android components as a Parcelable, with the id kept
 * nullable.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductCodeInfo implements Parcelable {

    public Long projId;
    public String projCode;

    protected ProductCodeInfo(Parcel in) {
        // A leading byte marks presence: 0 means null and no long follows; any other value means a
        // long is read next.
        projId = in.readByte() == 0 ? null : in.readLong();
        projCode = in.readString();
    }

    public static final Creator<ProductCodeInfo> CREATOR = new Creator<ProductCodeInfo>() {
        @Override
        public ProductCodeInfo createFromParcel(Parcel in) {
            return new ProductCodeInfo(in);
        }

        @Override
        public ProductCodeInfo[] newArray(int size) {
            return new ProductCodeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte is written before the id so the Parcel constructor can restore null.
        if (projId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(projId);
        }
        dest.writeString(projCode);
    }

    public ProductCodeInfo() {
    }
}
