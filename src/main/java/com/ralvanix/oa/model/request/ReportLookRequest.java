/*
 * Holds content, time, read and paging fields plus a publish scope of RequestReportUser entries,
 * without implementing BaseRequest.
 */
package com.ralvanix.oa.model.request;

import com.ralvanix.oa.model.bean.RequestReportUser;

import java.util.ArrayList;

public class ReportLookRequest {

    public String content ;
    public String endTime ;
    public String startTime ;
    /**
     * Boxed Integer, so unlike the int paging fields it can be null.
     */
    public Integer  readed;
    public int pageNum ;
    public int pageSize ;
   public ArrayList<RequestReportUser> publishScope ;

    /**
     * endTime precedes startTime in the argument order; publishScope is stored by reference, not
     * copied.
     */
    public ReportLookRequest(String content, String endTime, String startTime, Integer readed, int pageNum, int pageSize, ArrayList<RequestReportUser> publishScope) {
        this.content = content;
        this.endTime = endTime;
        this.startTime = startTime;
        this.readed = readed;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.publishScope = publishScope;
    }
}
