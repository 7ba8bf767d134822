/*
 * Holds the result of a file upload: success and failure counts, a base string, a content length
 * and a list of per-file entries. Both it and the nested UrlsBean are Parcelable, so they can be
 * passed between Android components. Each class writes and reads its fields in one fixed order,
 * and the two orders must stay the same.
 */
package com.jh.support.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 图片上传返回数据
 */
public class FileUploadBean implements Parcelable {

    /**
     * Counts as set by the caller or read from a parcel; nothing here checks them against the urls
     * list.
     */
    private int successCount;
    private int failureCount;
    private String base;
    private long contentLength;
    /**
     * May be null until it is set or read.
     */
    private ArrayList<UrlsBean> urls;

    public FileUploadBean() {
    }

    /**
     * The read order is successCount, failureCount, base, urls, contentLength, matching
     * writeToParcel; if only one side is reordered, later fields are read as the wrong type.
     */
    protected FileUploadBean(Parcel in) {
        successCount = in.readInt();
        failureCount = in.readInt();
        base = in.readString();
        // Each element is built by UrlsBean.CREATOR, in the same format that writeTypedList
        // writes.
        urls = in.createTypedArrayList(UrlsBean.CREATOR);
        contentLength = in.readLong();
    }

    public String getBase() {
        return base;
    }

    public long getContentLength() {
        return contentLength;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public ArrayList<UrlsBean> getUrls() {
        return urls;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setUrls(ArrayList<UrlsBean> urls) {
        this.urls = urls;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.successCount);
        dest.writeInt(this.failureCount);
        dest.writeString(this.base);
        dest.writeTypedList(this.urls);
        dest.writeLong(this.contentLength);
    }

    /**
     * Android finds this static field by name to rebuild the bean from a parcel, so it must stay
     * public static and named CREATOR.
     */
    public static final Creator<FileUploadBean> CREATOR = new Creator<FileUploadBean>() {
        @Override
        public FileUploadBean createFromParcel(Parcel source) {
            return new FileUploadBean(source);
        }

        @Override
        public FileUploadBean[] newArray(int size) {
            // Gives an array of nulls for the framework to fill.
            return new FileUploadBean[size];
        }
    };

    /**
     * Result for one uploaded file: its url, message, original name and whether it succeeded.
     */
    public static class UrlsBean implements Parcelable {

        private String url;
        private String message;
        private String originalName;
        private boolean success;

        public UrlsBean() {
        }

        /**
         * The fields are read in the order writeToParcel writes them: url, message, originalName,
         * success.
         */
        protected UrlsBean(Parcel in) {
            this.url = in.readString();
            this.message = in.readString();
            this.originalName = in.readString();
            // Parcel has no boolean method, so any nonzero byte reads as true.
            this.success = in.readByte() != 0;
        }

        public String getMessage() {
            return message;
        }

        public String getOriginalName() {
            return originalName;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.message);
            dest.writeString(this.originalName);
            // Written as 1 or 0 so that the read in the constructor gets the flag back.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        }

        /**
         * Used by createTypedArrayList in the outer class; it must stay named CREATOR.
         */
        public static final Parcelable.Creator<UrlsBean> CREATOR = new Parcelable.Creator<UrlsBean>() {
            @Override
            public UrlsBean createFromParcel(Parcel source) {
                return new UrlsBean(source);
            }

            @Override
            public UrlsBean[] newArray(int size) {
                return new UrlsBean[size];
            }
        };
    }
}
