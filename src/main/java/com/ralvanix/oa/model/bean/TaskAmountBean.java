/*
 * Wraps a single integer count so it can be handed between Android components as a Parcelable,
 * written and read back as one int.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskAmountBean implements Parcelable {

    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public TaskAmountBean() {
    }

    /**
     * The value written by writeToParcel is the only value in the parcel, so the single readInt
     * restores it directly.
     */
    protected TaskAmountBean(Parcel in) {
        this.amount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amount);
    }

    public static final Creator<TaskAmountBean> CREATOR = new Creator<TaskAmountBean>() {
        @Override
        public TaskAmountBean createFromParcel(Parcel source) {
            return new TaskAmountBean(source);
        }

        @Override
        public TaskAmountBean[] newArray(int size) {
            return new TaskAmountBean[size];
        }
    };
}
