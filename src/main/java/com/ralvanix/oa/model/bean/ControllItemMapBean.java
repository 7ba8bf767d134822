package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One operand of a computed control's formula: the control it names (unid, and pid when that
 * control sits in a detail row), its value, and valueArr with one value per detail row. tag marks
 * an operand whose row values are summed. Parcelled inside ApproveItemInfo and deep-copied through
 * serialization.
 */
public class ControllItemMapBean implements Parcelable, Serializable {
    private String unid;
    private String pid;
    private String value;
    private ArrayList<String> valueArr = new ArrayList<>();
    private boolean tag;

    public ControllItemMapBean() {
    }

    protected ControllItemMapBean(Parcel in) {
        unid = in.readString();
        pid = in.readString();
        value = in.readString();
        valueArr = in.createStringArrayList();
        tag = in.readByte() != 0;
    }

    public static final Creator<ControllItemMapBean> CREATOR = new Creator<ControllItemMapBean>() {
        @Override
        public ControllItemMapBean createFromParcel(Parcel in) {
            return new ControllItemMapBean(in);
        }

        @Override
        public ControllItemMapBean[] newArray(int size) {
            return new ControllItemMapBean[size];
        }
    };

    public String getUnid() {
        return unid;
    }

    public String getPid() {
        return pid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Callers add and set rows in place, so a list missing from the server data starts empty.
     */
    public ArrayList<String> getValueArr() {
        if (valueArr == null) valueArr = new ArrayList<>();
        return valueArr;
    }

    public boolean isTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unid);
        dest.writeString(pid);
        dest.writeString(value);
        dest.writeStringList(valueArr);
        dest.writeByte((byte) (tag ? 1 : 0));
    }
}
