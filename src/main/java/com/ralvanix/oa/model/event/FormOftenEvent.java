package com.ralvanix.oa.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.WorkBenchFormInfo;

import java.util.ArrayList;

/**
 * 说明：表单常用操作
 */
public class FormOftenEvent implements Parcelable, BaseEvent {

    protected FormOftenEvent(Parcel in) {
        // Read order must match writeToParcel exactly, and a null list written there comes back as
        // null.
        workBenchFormInfoArrayList = in.createTypedArrayList(WorkBenchFormInfo.CREATOR);
        groupPosition = in.readInt();
        oftenPosition = in.readInt();
        // Booleans travel as single bytes: any nonzero byte reads back as true.
        isBack = in.readByte() != 0;
        isFinish = in.readByte() != 0;
    }

    public static final Creator<FormOftenEvent> CREATOR = new Creator<FormOftenEvent>() {
        @Override
        public FormOftenEvent createFromParcel(Parcel in) {
            return new FormOftenEvent(in);
        }

        @Override
        public FormOftenEvent[] newArray(int size) {
            return new FormOftenEvent[size];
        }
    };

    public ArrayList<WorkBenchFormInfo> getWorkBenchFormInfoArrayList() {
        return workBenchFormInfoArrayList;
    }

    public void setWorkBenchFormInfoArrayList(ArrayList<WorkBenchFormInfo> workBenchFormInfoArrayList) {
        this.workBenchFormInfoArrayList = workBenchFormInfoArrayList;
    }

    private ArrayList<WorkBenchFormInfo> workBenchFormInfoArrayList;
    private int groupPosition;
    private int oftenPosition;
    private boolean isBack;
    private boolean isFinish;

    /**
     * Leaves the list null; receivers must handle that before iterating.
     */
    public FormOftenEvent() {
    }

    public FormOftenEvent(ArrayList<WorkBenchFormInfo> workBenchFormInfoArrayList) {
        this.workBenchFormInfoArrayList = workBenchFormInfoArrayList;
    }

    public FormOftenEvent(boolean isBack) {
        this.isBack = isBack;
    }

    public FormOftenEvent(boolean isBack, boolean isFinish) {
        this.isBack = isBack;
        this.isFinish = isFinish;
    }

    public FormOftenEvent(ArrayList<WorkBenchFormInfo> workBenchFormInfoArrayList, boolean isBack, boolean isFinish) {
        this.workBenchFormInfoArrayList = workBenchFormInfoArrayList;
        this.isBack = isBack;
        this.isFinish = isFinish;
    }

    /**
     * groupPosition and oftenPosition are list indexes; with other constructors both stay 0, which
     * is also a valid index.
     */
    public FormOftenEvent(ArrayList<WorkBenchFormInfo> workBenchFormInfoArrayList, int groupPosition, int oftenPosition) {
        this.workBenchFormInfoArrayList = workBenchFormInfoArrayList;
        this.groupPosition = groupPosition;
        this.oftenPosition = oftenPosition;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getOftenPosition() {
        return oftenPosition;
    }

    public void setOftenPosition(int oftenPosition) {
        this.oftenPosition = oftenPosition;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(workBenchFormInfoArrayList);
        dest.writeInt(groupPosition);
        dest.writeInt(oftenPosition);
        // Writes 1 for true and 0 for false.
        dest.writeByte((byte) (isBack ? 1 : 0));
        dest.writeByte((byte) (isFinish ? 1 : 0));
    }
}
