package com.ralvanix.oa.model.entity;

/**
 * 说明：通讯录
 */
public class Contacts {

    /**
     * Starts empty rather than null, but setPcode and the full constructor can still store null.
     */
    private String pcode = "";
    private long id;
    private String unid;
    private String acode;
    private String name;
    private String logo;
    private String type;
    private int userCount;
    private int orgSort;
    private String remark;
    private String createtime;
    private String updatetime;
    private String yl;
    private String yltwo;

    public Contacts() {
    }

    /**
     * Parameter order differs from field order: pcode comes fifth, after name, so positional
     * callers must follow this signature.
     */
    public Contacts(long id, String unid, String acode, String name, String pcode, String logo, String type, int userCount, int orgSort, String remark, String createtime, String updatetime, String yl, String yltwo) {
        this.id = id;
        this.unid = unid;
        this.acode = acode;
        this.name = name;
        this.pcode = pcode;
        this.logo = logo;
        this.type = type;
        this.userCount = userCount;
        this.orgSort = orgSort;
        this.remark = remark;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.yl = yl;
        this.yltwo = yltwo;
    }

    public String getAcode() {
        return acode;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getOrgSort() {
        return orgSort;
    }

    public String getPcode() {
        return pcode;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getUnid() {
        return unid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getYl() {
        return yl;
    }

    public String getYltwo() {
        return yltwo;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgSort(int orgSort) {
        this.orgSort = orgSort;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setYl(String yl) {
        this.yl = yl;
    }

    public void setYltwo(String yltwo) {
        this.yltwo = yltwo;
    }
}
