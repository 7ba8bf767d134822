/*
 * Holds the detail of one work report: content, sender, topic, creation time, attachments,
 * receiver names, and the ids of the reports before and after it. Besides Parcelable support, it
 * builds display strings. timeStr joins the results of DataTool.f, o and h on createTime. The
 * show* methods put a fixed label before the sender, the receivers or timeStr. isHasUp and
 * isHasDown treat an id above 0 as an existing neighbour.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jh.tool.DataTool;

import java.util.List;

/**
 * Title:详情
 */
public class ReportDtlInfo implements Parcelable {

    /**
     * Reads in writeToParcel's order: two strings, three ints, two strings, a typed list and a
     * string list.
     */
    protected ReportDtlInfo(Parcel in) {
        content = in.readString();
        createTime = in.readString();
        nextReportId = in.readInt();
        preReportId = in.readInt();
        reportId = in.readInt();
        senderName = in.readString();
        topic = in.readString();
        // Attachments are rebuilt through ReportFileInfo.CREATOR; receiver names come back as a
        // plain string list.
        fileList = in.createTypedArrayList(ReportFileInfo.CREATOR);
        receiverNames = in.createStringArrayList();
    }

    public static final Creator<ReportDtlInfo> CREATOR = new Creator<ReportDtlInfo>() {
        @Override
        public ReportDtlInfo createFromParcel(Parcel in) {
            return new ReportDtlInfo(in);
        }

        @Override
        public ReportDtlInfo[] newArray(int size) {
            return new ReportDtlInfo[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNextReportId() {
        return nextReportId;
    }

    public void setNextReportId(int nextReportId) {
        this.nextReportId = nextReportId;
    }

    public int getPreReportId() {
        return preReportId;
    }

    public void setPreReportId(int preReportId) {
        this.preReportId = preReportId;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public List<ReportFileInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<ReportFileInfo> fileList) {
        this.fileList = fileList;
    }

    public List<String> getReceiverNames() {
        return receiverNames;
    }

    public void setReceiverNames(List<String> receiverNames) {
        this.receiverNames = receiverNames;
    }

    /**
     * An id of 0 or below means there is no previous report: preReportId 0 gives false, 15 gives
     * true.
     */
    public  boolean isHasUp(){
        return preReportId > 0;
    }

    public boolean isHasDown(){
        return nextReportId > 0;
    }

    /**
     * Result is f(createTime), then o(createTime) inside full-width parentheses, then
     * h(createTime).
     */
    public String timeStr(){
        return DataTool.f(createTime)+
                "（"+ DataTool.o(createTime)+"）"
                +DataTool.h(createTime);
    }

    private String content;
    private String createTime;
    private int nextReportId;
    private int preReportId;
    private int reportId;
    private String senderName;
    private String topic;
    private List<ReportFileInfo> fileList;
    private List<String> receiverNames;

    public String showSenderName(){
        // StringBuffer appends a null senderName as the text "null".
        return new StringBuffer("汇报人：").append(senderName).toString();
    }

    public String showReceiverNames(){
        StringBuffer sb = new StringBuffer("已汇报给：");
        // The null check in the loop condition makes a null list return just the label. A comma
        // goes before every name except the first, so [A, B, C] gives "已汇报给：A,B,C".
        for (int i=0;receiverNames!=null && i<receiverNames.size();i++) {
            sb.append(i==0?receiverNames.get(i):","+receiverNames.get(i));
        }
        return  sb.toString();
    }

    public String showCreateTime(){
        // The label is followed by whatever timeStr() returns.
        return new StringBuffer("汇报时间：").append(timeStr()).toString();
    }

    public ReportDtlInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Typed list before string list; the constructor reads them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeInt(nextReportId);
        dest.writeInt(preReportId);
        dest.writeInt(reportId);
        dest.writeString(senderName);
        dest.writeString(topic);
        dest.writeTypedList(fileList);
        dest.writeStringList(receiverNames);
    }
}
