package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Event with no payload; its type alone is the signal.
 */
public class MessageSocketEvent implements BaseEvent {
    public MessageSocketEvent() {
    }
}
