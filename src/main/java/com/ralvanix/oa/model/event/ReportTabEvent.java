package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Result of submitting a report, for the report screen's tabs: 0 = success, 1 = failure.
 */
public class ReportTabEvent implements BaseEvent {
    private int isSuccess;

    public ReportTabEvent(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getIsSuccess() {
        return isSuccess;
    }
}
