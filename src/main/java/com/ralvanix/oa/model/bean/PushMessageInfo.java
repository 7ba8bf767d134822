/*
 * Represents one entry in the push message list: source type, id, last send time, unread count, H5
 * target and jump flag. It is Parcelable so it can be passed between Android components. The class
 * defines string code constants "0" to "9" but does not use them itself. Fields are written by
 * writeToParcel and read back by the Parcel constructor in one fixed order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title:推送消息列表
 */
public class PushMessageInfo implements Parcelable {

    /**
     * The codes are strings, so they must be compared with equals; "4" does not equal the number
     * 4.
     */
    public static final String GROUP_CHAT = "4";

    public static final String H5 = "0";
    public static final String NOTICE = "1";
    public static final String APPROVE = "2";
    public static final String PERSONAL_CHAT = "3";
    public static final String SIGN_START = "5";
    public static final String SIGN_END = "6";
    public static final String SIGN_WROK_DEFICIENCY = "7";
    public static final String SIGN_NO_WORK_DEFICIENCY = "8";
    public static final String REVOCATION = "9";

    /**
     * Reads string, string, string, int, string, string, exactly the order writeToParcel uses. A
     * mismatch shifts every later value.
     */
    protected PushMessageInfo(Parcel in) {
        pushType = in.readString();
        pushId = in.readString();
        sendTime = in.readString();
        pushNum = in.readInt();
        pushUrl = in.readString();
        jumpType = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<PushMessageInfo> CREATOR = new Creator<PushMessageInfo>() {
        @Override
        public PushMessageInfo createFromParcel(Parcel in) {
            return new PushMessageInfo(in);
        }

        @Override
        public PushMessageInfo[] newArray(int size) {
            return new PushMessageInfo[size];
        }
    };

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getPushNum() {
        return pushNum;
    }

    public void setPushNum(int pushNum) {
        this.pushNum = pushNum;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    private String pushType;// 来源类型
    private String pushId;
    private String sendTime;//消息的最后时间
    private int pushNum;//消息未读数量
    private String pushUrl;//跳转的H5
    private String jumpType;//1跳转,0不跳转

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public PushMessageInfo() {
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushType);
        dest.writeString(pushId);
        dest.writeString(sendTime);
        dest.writeInt(pushNum);
        dest.writeString(pushUrl);
        dest.writeString(jumpType);
    }
}
