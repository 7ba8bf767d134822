package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * isCommitPage stays false when the single-argument constructor is used.
 */
public class ReportFilterIsInitEvent implements BaseEvent {
    private boolean isInit;
    private boolean isCommitPage;

    /**
     * Leaves isCommitPage false.
     */
    public ReportFilterIsInitEvent(boolean isInit) {
        this.isInit = isInit;
    }

    public ReportFilterIsInitEvent(boolean isInit, boolean isCommitPage) {
        this.isInit = isInit;
        this.isCommitPage = isCommitPage;
    }

    public boolean isCommitPage() {
        return isCommitPage;
    }

    public void setCommitPage(boolean commitPage) {
        isCommitPage = commitPage;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }
}
