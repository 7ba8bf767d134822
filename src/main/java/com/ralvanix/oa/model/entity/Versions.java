/*
 * Holds one contacts version record: id, type, version number and status. It has an empty
 * constructor, a full constructor, and getters and setters. toString prints all four fields.
 */
package com.ralvanix.oa.model.entity;

/**
 * 说明：通讯录版本（本地库 VERSIONS 表，id 为服务器的 versionId）
 */
public class Versions {
    private long id;
    private String type;
    private int version;
    private String status;

    public Versions() {
    }

    public Versions(long id, String type, int version, String status) {
        this.id = id;
        this.type = type;
        this.version = version;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints every field by string concatenation, so a null type or status shows as null.
        return "Versions{id=" + id + ", type=" + type + ", version=" + version + ", status=" + status + "}";
    }
}
