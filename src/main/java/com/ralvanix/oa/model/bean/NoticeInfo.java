/*
 * Holds one announcement and carries it across Android components as a Parcel. It covers ids,
 * counters, content and summary, publisher data, read and delete flags, a type and the attached
 * files. UN_READ and READED name the string values 0 and 1 for the readed field. The class stores
 * readed exactly as given and never checks it against them.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NoticeInfo implements Parcelable {
    public static final String UN_READ = "0";
    public static final String READED = "1";

    /**
     * bulletinId : 10	公告id
     * click : 12
     * content : <p>测试</p>	公告内容
     * contentType : 1
     * createTime : 2016-08-18T09:37:46	发布时间
     * creator : 1244	创建人ID
     * delFlag : 0
     * fileList : [{"bulletinId":10,"fileId":10,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=10"},{"bulletinId":10,"fileId":11,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=11"},{"bulletinId":10,"fileId":12,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=12"}]	文档数据	fileId	long	文件id
     * publisher : 张三	发布人
     * readed : 0
     * status : 2
     * summary : 摘要
     * title : 测试1
     * typeId : 1	公告类型id
     * typeName : 评比
     */

    private int bulletinId;
    private int click;
    private String content;
    private String contentType;
    private String createTime;
    private int creator;
    private String delFlag;
    private String publisher;
    /**
     * Read flag kept as a string; the sample value 0 matches UN_READ.
     */
    private String readed;
    private String status;
    private String summary;
    private String title;
    /**
     * typeId is a long while bulletinId and creator are ints, so each needs the matching read and
     * write call or every later field shifts.
     */
    private long typeId;
    private String typeName;
    /**
     * Attached files, parceled with writeList and readList rather than the typed variants. Each
     * element's class is therefore recorded, and SysFiles' class loader is needed to read them
     * back.
     */
    private ArrayList<SysFiles> fileList;

    public NoticeInfo() {
    }


    /**
     * Reads in the same order writeToParcel writes: ints and strings interleaved, typeId as a
     * long, typeName, and the file list last.
     */
    protected NoticeInfo(Parcel in) {
        bulletinId = in.readInt();
        click = in.readInt();
        content = in.readString();
        contentType = in.readString();
        createTime = in.readString();
        creator = in.readInt();
        delFlag = in.readString();
        publisher = in.readString();
        readed = in.readString();
        status = in.readString();
        summary = in.readString();
        title = in.readString();
        typeId = in.readLong();
        typeName = in.readString();
        // The list is created here before readList fills it. A NoticeInfo built from a Parcel
        // therefore has a non-null fileList, while one built with the no-arg constructor starts
        // with null.
        fileList = new ArrayList<>();
        in.readList(fileList,SysFiles.class.getClassLoader());

    }

    public static final Creator<NoticeInfo> CREATOR = new Creator<NoticeInfo>() {
        @Override
        public NoticeInfo createFromParcel(Parcel in) {
            return new NoticeInfo(in);
        }

        @Override
        public NoticeInfo[] newArray(int size) {
            return new NoticeInfo[size];
        }
    };

    public int getBulletinId() {
        return bulletinId;
    }

    public int getClick() {
        return click;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getDelFlag() {
        return delFlag;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object and in
     * the next writeToParcel.
     */
    public ArrayList<SysFiles> getFileList() {
        return fileList;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getReaded() {
        return readed;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBulletinId(int bulletinId) {
        this.bulletinId = bulletinId;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setFileList(ArrayList<SysFiles> fileList) {
        this.fileList = fileList;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Returns 0 as no file descriptors are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bulletinId);
        dest.writeInt(click);
        dest.writeString(content);
        dest.writeString(contentType);
        dest.writeString(createTime);
        dest.writeInt(creator);
        dest.writeString(delFlag);
        dest.writeString(publisher);
        dest.writeString(readed);
        dest.writeString(status);
        dest.writeString(summary);
        dest.writeString(title);
        dest.writeLong(typeId);
        dest.writeString(typeName);
        // Stays last in the sequence, matching the read side, where the list is filled after every
        // scalar field.
        dest.writeList(fileList);
    }
}
