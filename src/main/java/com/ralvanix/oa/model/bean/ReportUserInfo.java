/*
 * Holds one report receiver's user id and name, set through the two setters after the empty
 * constructor.
 */
package com.ralvanix.oa.model.bean;

/**
 * One receiver of a submitted report.
 */
public class ReportUserInfo {
    private long userId;
    private String userName;

    public ReportUserInfo() {
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
