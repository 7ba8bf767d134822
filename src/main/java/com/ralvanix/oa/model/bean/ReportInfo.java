/*
 * Holds one row of a report list. It is filled from JSON through @SerializedName (logo, readed,
 * senderName, topic, createTime) and is Parcelable for passing between components. isRead compares
 * the raw flag with isReadInt. timeStr picks a display form of time through a chain of DataTool
 * checks.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jh.tool.DataTool;

/**
 * Title:汇报-信息实体
 */
public class ReportInfo implements Parcelable {
    /**
     * isRead() is true only when the flag equals this value, so any value other than 0 counts as
     * unread.
     */
    public static final int isReadInt = 0;//0已读，1未读

    /**
     * Reads string, int, three strings, long, in the order writeToParcel writes them.
     */
    protected ReportInfo(Parcel in) {
        headImage = in.readString();
        isRead = in.readInt();
        name = in.readString();
        title = in.readString();
        time = in.readString();
        reportId = in.readLong();
    }

    public static final Creator<ReportInfo> CREATOR = new Creator<ReportInfo>() {
        @Override
        public ReportInfo createFromParcel(Parcel in) {
            return new ReportInfo(in);
        }

        @Override
        public ReportInfo[] newArray(int size) {
            return new ReportInfo[size];
        }
    };

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public boolean isRead(){
        return isRead == isReadInt;
    }

    @SerializedName("logo")
    private String headImage;//logo
    @SerializedName("readed")
    private int isRead;//0为已读，1为未读
    @SerializedName("senderName")
    private String name;
    @SerializedName("topic")
    private String title;//工作汇报标题
    @SerializedName("createTime")
    private String time;//2017-07-08 20:30
    private long reportId;

    /**
     * The checks run in order and the first true one wins: k, then l, then j, with g as the
     * fallback. For the last two branches every "-" in the result becomes "/".
     */
    public String timeStr(){
        if (DataTool.k(time)) {//今天
            return "今天"+ DataTool.h(time);
        }
        if (DataTool.l(time)) {//昨天
            return "昨天"+ DataTool.h(time);
        }
        if (DataTool.j(time)) {//若为本年 06-14
            return DataTool.i(time).replaceAll("-","/");
        }
        return DataTool.g(time).replaceAll("-","/");
    }

    public ReportInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headImage);
        dest.writeInt(isRead);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(time);
        dest.writeLong(reportId);
    }
}
