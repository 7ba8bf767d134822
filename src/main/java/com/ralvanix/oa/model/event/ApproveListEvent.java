package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Tells the approval lists that a form changed; a status of -1 asks for no reload.
 */
public class ApproveListEvent implements BaseEvent {
    private int status;

    public ApproveListEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
