package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * 说明：首页刷新，不传值的事件
 */
public class HomeListRefreshEvent implements BaseEvent {

    public HomeListRefreshEvent() {
    }
}
