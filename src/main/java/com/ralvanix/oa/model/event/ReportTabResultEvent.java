package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * What the write-report page does next: 0 = clear the form, 1 = nothing, 2 = reset the view.
 */
public class ReportTabResultEvent implements BaseEvent {
    private int isSuccess;

    public ReportTabResultEvent(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getIsSuccess() {
        return isSuccess;
    }
}
