package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Total of unread messages on the home list, for the badge of the main screen.
 */
public class MessNumTotalEvent implements BaseEvent {
    private Integer total;

    public MessNumTotalEvent(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }
}
