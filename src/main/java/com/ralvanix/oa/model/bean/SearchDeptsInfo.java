/*
 * Holds one department search result as a Parcelable bean with plain getters and setters. Its data
 * covers ids, names, status, description, sort and level numbers, contact phone, creator, creation
 * time, department type and codes. writeToParcel writes thirteen fields with ints and strings
 * interleaved. The Parcel constructor, reached through CREATOR, reads the same thirteen in the
 * same order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchDeptsInfo implements Parcelable {

    /**
     * orgId : 479
     * name : 研发部门
     * status : 0
     * description : Java研发部门
     * orgSort : 0
     * levelNum : 0
     * creator : 122
     * createTime : 2017-02-16 09:55:57
     * departType : 0
     * departPy : yfbm
     * departCode : yfbm
     * parentCode : hzsl
     */

    private String acode;
    /**
     * orgId, orgSort, levelNum and creator go through writeInt and readInt. The other parcelled
     * fields are strings and may be null.
     */
    private int orgId;
    private String name;
    private String status;
    private String description;
    private int orgSort;
    private String contactPhone;
    private int levelNum;
    private int creator;
    private String createTime;
    private String departType;
    private String departPy;
    private String departCode;
    private String parentCode;

    public SearchDeptsInfo() {
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }


    /**
     * orgName is declared below its accessors but is parcelled second, right after orgId. Only the
     * sequence of writes and reads sets parcel order, not where a field sits in the source.
     */
    private String orgName;


    public static final Creator<SearchDeptsInfo> CREATOR = new Creator<SearchDeptsInfo>() {
        @Override
        public SearchDeptsInfo createFromParcel(Parcel in) {
            return new SearchDeptsInfo(in);
        }

        @Override
        public SearchDeptsInfo[] newArray(int size) {
            return new SearchDeptsInfo[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrgSort() {
        return orgSort;
    }

    public void setOrgSort(int orgSort) {
        this.orgSort = orgSort;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepartType() {
        return departType;
    }

    public void setDepartType(String departType) {
        this.departType = departType;
    }

    public String getDepartPy() {
        return departPy;
    }

    public void setDepartPy(String departPy) {
        this.departPy = departPy;
    }

    public String getDepartCode() {
        return departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Each read must match both the type and the position of its write in writeToParcel. Because
     * ints and strings alternate, one read out of place misaligns every field after it. For
     * example, reading levelNum before contactPhone would take the phone string's data as an int.
     */
    protected SearchDeptsInfo(Parcel in) {
        orgId = in.readInt();
        orgName = in.readString();
        status = in.readString();
        description = in.readString();
        orgSort = in.readInt();
        contactPhone = in.readString();
        levelNum = in.readInt();
        creator = in.readInt();
        createTime = in.readString();
        departType = in.readString();
        departPy = in.readString();
        departCode = in.readString();
        parentCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this order: orgId, orgName, status, description, orgSort, contactPhone, levelNum,
     * creator, createTime, departType, departPy, departCode, parentCode. Keep it identical to the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orgId);
        dest.writeString(orgName);
        dest.writeString(status);
        dest.writeString(description);
        dest.writeInt(orgSort);
        dest.writeString(contactPhone);
        dest.writeInt(levelNum);
        dest.writeInt(creator);
        dest.writeString(createTime);
        dest.writeString(departType);
        dest.writeString(departPy);
        dest.writeString(departCode);
        dest.writeString(parentCode);
    }
}
