package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * 说明：个人信息头像更新
 */
public class UserinfoUpdateEvent implements BaseEvent {

    /**
     * Leaves userId 0 and logo and realName null; receivers must tell this apart from a real
     * update.
     */
    public UserinfoUpdateEvent() {
    }

    /**
     * userId is an int here, while other records in this code use long ids.
     */
    public UserinfoUpdateEvent(int userId, String logo, String realName) {
        this.userId = userId;
        this.logo = logo;
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    private String realName;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    private String logo;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private int userId;

}
