package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * 说明：通讯录返回按钮显示状态
 */
public class ContactReturnEvent implements BaseEvent {

    /**
     * Defaults to false when not given, meaning the back button is hidden.
     */
    private boolean isReturn;

    /**
     * @param isReturn 是否显示返回按钮
     */
    public ContactReturnEvent(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
}
