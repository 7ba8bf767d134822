/*
 * Carries the new login state; LoginHelper.logout posts it with false.
 */
package com.jh.support.model.event;

public class LoginStatusChangedEvent implements BaseEvent {
    public boolean isLogin;

    public LoginStatusChangedEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
