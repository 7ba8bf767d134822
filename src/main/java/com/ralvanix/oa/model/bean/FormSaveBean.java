/*
 * Pairs a form id with its form name and carries both across Android components as a two-string
 * Parcel.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FormSaveBean implements Parcelable {

    /**
     * formId : 1701
     * formName : 费用支出申请单
     */

    private String formId;
    private String formName;

    public FormSaveBean() {
    }


    /**
     * Reads formId then formName, the same order writeToParcel uses. Since both are strings,
     * swapping either side would silently exchange the two values.
     */
    protected FormSaveBean(Parcel in) {
        formId = in.readString();
        formName = in.readString();
    }

    public static final Creator<FormSaveBean> CREATOR = new Creator<FormSaveBean>() {
        @Override
        public FormSaveBean createFromParcel(Parcel in) {
            return new FormSaveBean(in);
        }

        @Override
        public FormSaveBean[] newArray(int size) {
            return new FormSaveBean[size];
        }
    };

    public String getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formId);
        dest.writeString(formName);
    }
}
