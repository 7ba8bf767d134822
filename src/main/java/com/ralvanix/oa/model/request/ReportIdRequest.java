/*
 * Holds a long report id and a type; the constructor's id parameter is stored in reportId.
 */
package com.ralvanix.oa.model.request;

public class ReportIdRequest {
    public long reportId;
    public String type;

    public ReportIdRequest(long id, String type) {
        this.reportId = id;
        this.type = type;
    }
}
