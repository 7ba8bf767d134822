package com.ralvanix.oa.model.bean;

/**
 * One key/value line of a list row: type is the label, value its text.
 */
public class ApproveItemBaseBean {
    private String type;
    private String value;

    public ApproveItemBaseBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
