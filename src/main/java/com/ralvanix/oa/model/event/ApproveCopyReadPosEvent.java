package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Position in the copy list of the approval that was just opened, so it can be shown as read.
 */
public class ApproveCopyReadPosEvent implements BaseEvent {
    private int pos;

    public ApproveCopyReadPosEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
