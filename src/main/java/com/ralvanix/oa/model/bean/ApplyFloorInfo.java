/*
 * Describes one entry of an application form by a string type code and can be passed as a Parcel.
 * Only the type code crosses the parcel. The untyped tag field stays on the original instance, so
 * a copy rebuilt from a parcel has tag set to null.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyFloorInfo implements Parcelable {

    /**
     * 审批申请变量类型,1:说明文字 2:标题 3:内容文字 5:数字 6:日期 7:时间 8:单选控件 9:多选控件
     * 10:人员控件 11:部门控件 12:计算规则控件 13:申请明细控件 14:照片控件
     */
    public static final String TYPE_INSTRUCTION = "1";//说明文字
    /**
     * The codes are strings, so matching against these constants needs equals rather than ==. For
     * example, "4" marks an amount entry and "14" a photo entry.
     */
    public static final String TYPE_TITLE = "2";//标题
    public static final String TYPE_CONTENT = "3";//内容
    public static final String TYPE_MONEY = "4";//金额
    public static final String TYPE_INPUT_NUM = "5";//数字输入框
    public static final String TYPE_TIME = "6";//日期
    public static final String TYPE_TIMELENTH = "7";//时间和时长
    public static final String TYPE_SINGEL_CHOS = "8";//选择单选
    public static final String TYPE_MORE_CHOS = "9";//多选 选择项目
    public static final String TYPE_USERS = "10";//人员选择
    public static final String TYPE_DAPARTMENT = "11";//部门选择
    public static final String TYPE_JISUAN_RULES = "12";//计算规则
    public static final String TYPE_APPLY_DETAILS = "13";//申请明细
    public static final String TYPE_APPLY_PHOTO = "14";//照片

    public static final Creator<ApplyFloorInfo> CREATOR = new Creator<ApplyFloorInfo>() {
        @Override
        public ApplyFloorInfo createFromParcel(Parcel in) {
            return new ApplyFloorInfo(in);
        }

        @Override
        public ApplyFloorInfo[] newArray(int size) {
            return new ApplyFloorInfo[size];
        }
    };
    public String type;
    /**
     * Slot for any object a caller attaches to this entry. It is not written by writeToParcel and
     * not read by the parcel constructor.
     */
    public Object tag;

    public ApplyFloorInfo(){

    }

    protected ApplyFloorInfo(Parcel in) {
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}
