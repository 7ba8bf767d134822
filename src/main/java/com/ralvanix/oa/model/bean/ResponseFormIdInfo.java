/*
 * Holds a form instance identifier and an integer amount, with plain getters and setters, and
 * moves them between Android components as a Parcelable. writeToParcel writes the string and then
 * the int. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseFormIdInfo implements Parcelable {

    /**
     * formInstanceId : 40284c47692143c2016921619d89001e
     * amount : 0
     */

    private String formInstanceId;
    private int amount;

    public ResponseFormIdInfo() {
    }

    /**
     * These reads must follow the write order in writeToParcel exactly. Swapping them would read
     * the int's bytes as string data.
     */
    protected ResponseFormIdInfo(Parcel in) {
        formInstanceId = in.readString();
        amount = in.readInt();
    }

    public static final Creator<ResponseFormIdInfo> CREATOR = new Creator<ResponseFormIdInfo>() {
        @Override
        public ResponseFormIdInfo createFromParcel(Parcel in) {
            return new ResponseFormIdInfo(in);
        }

        @Override
        public ResponseFormIdInfo[] newArray(int size) {
            return new ResponseFormIdInfo[size];
        }
    };

    public int getAmount() {
        return amount;
    }

    public String getFormInstanceId() {
        return formInstanceId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setFormInstanceId(String formInstanceId) {
        this.formInstanceId = formInstanceId;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formInstanceId);
        dest.writeInt(amount);
    }
}
