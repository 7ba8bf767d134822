/*
 * Carries one form identifier string between Android components. writeToParcel writes that single
 * string, and CREATOR rebuilds the object through the Parcel constructor, which reads it back.
 * Parcel string writes and reads carry a null formId through as null.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseCheckFormIdInfo implements Parcelable {
    private String formId;

    public ResponseCheckFormIdInfo() {
    }

    protected ResponseCheckFormIdInfo(Parcel in) {
        formId = in.readString();
    }

    public static final Creator<ResponseCheckFormIdInfo> CREATOR = new Creator<ResponseCheckFormIdInfo>() {
        @Override
        public ResponseCheckFormIdInfo createFromParcel(Parcel in) {
            return new ResponseCheckFormIdInfo(in);
        }

        @Override
        public ResponseCheckFormIdInfo[] newArray(int size) {
            return new ResponseCheckFormIdInfo[size];
        }
    };

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formId);
    }
}
