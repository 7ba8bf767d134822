package com.ralvanix.oa.model.bean;

/**
 * One uploaded attachment as sent with an approval or a report: url relative to base, file name,
 * size and type.
 */
public class RequestFileInfo {
    private String url;
    private String name;
    private String size;
    private String base;
    private String type;

    public RequestFileInfo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setType(String type) {
        this.type = type;
    }
}
