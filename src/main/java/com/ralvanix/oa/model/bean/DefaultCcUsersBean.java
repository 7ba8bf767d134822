package com.ralvanix.oa.model.bean;

import java.util.ArrayList;

/**
 * Default copy users of a form's process; ccModify "0" means the list is locked.
 */
public class DefaultCcUsersBean {
    private String ccModify;
    private ArrayList<CcUsersBean> ccUsers;

    public DefaultCcUsersBean() {
    }

    public String getCcModify() {
        return ccModify;
    }

    public void setCcModify(String ccModify) {
        this.ccModify = ccModify;
    }

    public ArrayList<CcUsersBean> getCcUsers() {
        return ccUsers;
    }

    public void setCcUsers(ArrayList<CcUsersBean> ccUsers) {
        this.ccUsers = ccUsers;
    }
}
