package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * 说明：添加列表刷新，更新列表刷新
 */
public class ReportListRefreshEvent implements BaseEvent {
    private int parentPOS;
    private int pos;

    private long reportId;

    /**
     * Leaves reportId 0.
     */
    public ReportListRefreshEvent(int parentPOS, int pos) {
        this.parentPOS = parentPOS;
        this.pos = pos;
    }

    public ReportListRefreshEvent(int parentPOS, int pos, long reportId) {
        this.parentPOS = parentPOS;
        this.pos = pos;
        this.reportId = reportId;
    }

    public int getParentPOS() {
        return parentPOS;
    }

    public void setParentPOS(int parentPOS) {
        this.parentPOS = parentPOS;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }
}
