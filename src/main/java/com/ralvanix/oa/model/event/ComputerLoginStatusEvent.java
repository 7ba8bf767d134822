package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Public flag, so receivers may read or change it directly.
 */
public class ComputerLoginStatusEvent implements BaseEvent {
    public boolean isLogin;

    public ComputerLoginStatusEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
