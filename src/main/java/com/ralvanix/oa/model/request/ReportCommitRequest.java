/*
 * Holds content and time filters with its own pageNum and pageSize fields instead of extending
 * BasePageRequest, and does not implement BaseRequest.
 */
package com.ralvanix.oa.model.request;

public class ReportCommitRequest {
   public String content ;
   public String endTime ;
   public String startTime ;
   public int pageNum ;
   public int pageSize ;

    /**
     * endTime comes before startTime here too.
     */
    public ReportCommitRequest(String content, String endTime, String startTime, int pageNum, int pageSize) {
        this.content = content;
        this.endTime = endTime;
        this.startTime = startTime;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
