/*
 * Wraps one page of announcements, a total count and the NoticeInfo entries, carried across
 * Android components as a Parcel. total is set independently of list, so it can differ from
 * list.size(), for example a total of 2 with a list holding fewer entries. Nothing here checks the
 * two against each other.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NoticeResultInfo implements Parcelable {

    /**
     * total : 2
     * list : [{"bulletinId":10,"click":12,"content":"<p>测试<\/p>","contentType":"1","createTime":"2016-08-18T09:37:46","creator":1244,"delFlag":"0","fileList":[{"bulletinId":10,"fileId":10,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=10"},{"bulletinId":10,"fileId":11,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=11"},{"bulletinId":10,"fileId":12,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=12"}],"publisher":"admin","readed":"0","status":"2","typeId":1,"typeName":"评比"},{"bulletinId":9,"click":12,"content":"<p>测试<\/p>","contentType":"1","createTime":"2016-08-18T09:37:11","creator":1244,"delFlag":"0","fileList":[{"bulletinId":10,"fileId":10,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=10"},{"bulletinId":10,"fileId":11,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=11"},{"bulletinId":10,"fileId":12,"fileName":"vacation.png","fileSize":"2292","fileType":"2292","url":"http://files.example/filemanager/fileDownload.oa?fileId=12"}],"publisher":"admin","readed":"1","status":"1","typeId":1,"typeName":"评比"}]
     */

    private long total;
    /**
     * Entries are written with writeTypedList and read through NoticeInfo.CREATOR, so each one
     * goes through NoticeInfo's own parcel methods, its file list included.
     */
    private ArrayList<NoticeInfo> list;

    public NoticeResultInfo() {
    }


    /**
     * total comes first as a long, then the list; createTypedArrayList returns a new ArrayList, or
     * null when a null list was written.
     */
    protected NoticeResultInfo(Parcel in) {
        total = in.readLong();
        list = in.createTypedArrayList(NoticeInfo.CREATOR);
    }

    public static final Creator<NoticeResultInfo> CREATOR = new Creator<NoticeResultInfo>() {
        @Override
        public NoticeResultInfo createFromParcel(Parcel in) {
            return new NoticeResultInfo(in);
        }

        @Override
        public NoticeResultInfo[] newArray(int size) {
            return new NoticeResultInfo[size];
        }
    };

    /**
     * Returns the stored list, not a copy.
     */
    public ArrayList<NoticeInfo> getList() {
        return list;
    }

    public long getTotal() {
        return total;
    }

    public void setList(ArrayList<NoticeInfo> list) {
        this.list = list;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must stay total then list to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(total);
        dest.writeTypedList(list);
    }
}
