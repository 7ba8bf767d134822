/*
 * Paged request with content, start time and end time filters, all strings.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

public class ReportCommitFinishRequest extends BasePageRequest {
   public String content;
   public String endTime;
   public String startTime;

    /**
     * Argument order puts endTime before startTime.
     */
    public ReportCommitFinishRequest(int pageIndex, String content, String endTime, String startTime) {
        super(pageIndex);
        this.content = content;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    /**
     * Sets only the page; content and both times stay null.
     */
    public ReportCommitFinishRequest(int pageIndex) {
        super(pageIndex);
    }
}
