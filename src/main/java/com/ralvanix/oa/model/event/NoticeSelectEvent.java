package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * The read filter picked in the notice select dialog.
 */
public class NoticeSelectEvent implements BaseEvent {
    private String select;

    public NoticeSelectEvent(String select) {
        this.select = select;
    }

    public String getSelect() {
        return select;
    }
}
