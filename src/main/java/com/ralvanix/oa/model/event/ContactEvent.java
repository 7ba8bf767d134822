package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Event with no payload; its type alone is the signal.
 */
public class ContactEvent implements BaseEvent {

    /**
     * 不传递数据
     */
    public ContactEvent() {
    }
}
