/*
 * Describes one workbench background image by name, path and an integer index, passed between
 * components as a Parcelable. The constructor and writeToParcel move the three fields in the same
 * order, with the strings first and the int last.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkBenchBg implements Parcelable {
    private String imageName;
    private String imagePath;
    private int index;

    public WorkBenchBg() {
    }

    /**
     * Reads name, path, then index, which is the order writeToParcel writes them.
     */
    protected WorkBenchBg(Parcel in) {
        this.imageName = in.readString();
        this.imagePath = in.readString();
        this.index = in.readInt();
    }

    public String getImageName() {
        return imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getIndex() {
        return index;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be matched in the Parcel constructor, since the parcel carries
     * no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageName);
        dest.writeString(this.imagePath);
        dest.writeInt(this.index);
    }


    public static final Creator<WorkBenchBg> CREATOR = new Creator<WorkBenchBg>() {
        @Override
        public WorkBenchBg createFromParcel(Parcel source) {
            return new WorkBenchBg(source);
        }

        @Override
        public WorkBenchBg[] newArray(int size) {
            return new WorkBenchBg[size];
        }
    };
}
