/*
 * Describes one attendance reminder message: its time, content, id, status and type code, with the
 * JSON key remindTime mapped onto createTime. messageType turns the type code into a display
 * label, and isCard tests for the clock-in kind. The object can be passed as a Parcelable, with
 * its fields in a fixed order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignItemInfo implements Parcelable {

    /**
     * Each type code is paired with a display label, and messageType returns the label whose code
     * matches type.
     */
    public static final String CARD = "0";
    public static final String CARD_STRING = "打卡提醒";

    public static final String NO_CARD = "1";
    public static final String NO_CARD_STRING = "缺卡提醒";

    public static final String MODIFY_CARD = "2";
    public static final String MODIFY_CARD_STRING = "考勤修改";

    /**
     * READ and UN_READ are compared against status rather than type, so READ sharing the value "1"
     * with NO_CARD causes no clash.
     */
    public static final String READ = "1";
    public static final String UN_READ = "0";

    @SerializedName("remindTime")
    private String createTime;      //创建时间
    private String content;         //提醒内容
    private long remindId;          //消息id
    private String status;          //识别状态
    private String type;            //消息类型
    private String date;

    public static final Creator<SignItemInfo> CREATOR = new Creator<SignItemInfo>() {
        @Override
        public SignItemInfo createFromParcel(Parcel in) {
            return new SignItemInfo(in);
        }

        @Override
        public SignItemInfo[] newArray(int size) {
            return new SignItemInfo[size];
        }
    };

    /**
     * Calls equals on the constant, so a null type simply gives false.
     */
    public boolean isCard(){
       return CARD.equals(type);
    }

    public SignItemInfo() {
    }

    /**
     * The read order must match writeToParcel: createTime, content, remindId, status, type, then
     * date.
     */
    protected SignItemInfo(Parcel in) {
        createTime = in.readString();
        content = in.readString();
        remindId = in.readLong();
        status = in.readString();
        type = in.readString();
        date = in.readString();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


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

    public long getRemindId() {
        return remindId;
    }

    public void setRemindId(long remindId) {
        this.remindId = remindId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public boolean isRead(){
        return !READ.equals(status);
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Maps "0", "1" and "2" to their labels. A null type or any other value falls through to "--";
     * for example, type "5" gives "--".
     */
    public String messageType(){
        if (CARD.equals(type)) return CARD_STRING;
        else if (NO_CARD.equals(type)) return NO_CARD_STRING;
        else if (MODIFY_CARD.equals(type)) return MODIFY_CARD_STRING;
        return "--";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeLong(remindId);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(date);
    }
}
