/*
 * Groups reports under one time label for a list. Gson's @SerializedName maps the JSON keys week,
 * total and results onto its fields. It is Parcelable along with its nested ReportInfo list.
 * timeStr builds the group header from the label and the count.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Title:汇报-分组信息实体
 */
public class ReportGroupInfo implements Parcelable {

    /**
     * Reads string, int, then a typed list rebuilt with ReportInfo.CREATOR, matching
     * writeToParcel.
     */
    protected ReportGroupInfo(Parcel in) {
        groupTime = in.readString();
        count = in.readInt();
        reportInfos = in.createTypedArrayList(ReportInfo.CREATOR);
    }

    public static final Creator<ReportGroupInfo> CREATOR = new Creator<ReportGroupInfo>() {
        @Override
        public ReportGroupInfo createFromParcel(Parcel in) {
            return new ReportGroupInfo(in);
        }

        @Override
        public ReportGroupInfo[] newArray(int size) {
            return new ReportGroupInfo[size];
        }
    };

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ReportInfo> getReportInfos() {
        return reportInfos;
    }

    public void setReportInfos(ArrayList<ReportInfo> reportInfos) {
        this.reportInfos = reportInfos;
    }

    @SerializedName("week")
    private String groupTime;//时间
    @SerializedName("total")
    private int count;//总数
    @SerializedName("results")
    private ArrayList<ReportInfo> reportInfos;

    /**
     * Adds the count in full-width parentheses only when it is positive: "W1" with 3 gives
     * "W1（3）", and with 0 gives just "W1".
     */
    public String timeStr(){
        if (count >0) {
            return groupTime+"（"+count+"）";
        }
        return groupTime;
    }

    public ReportGroupInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must stay label, count, list to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupTime);
        dest.writeInt(count);
        dest.writeTypedList(reportInfos);
    }
}
