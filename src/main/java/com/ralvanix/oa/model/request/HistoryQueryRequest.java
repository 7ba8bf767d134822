/*
 * Paged history request filtered by applicant id, form id and form instance id. One constructor
 * sets the full filter set and the other sets only the instance id; getters and setters expose all
 * three.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

public class HistoryQueryRequest extends BasePageRequest {


    /**
     * applicantId : 1
     * formId : 1
     * formInstanceId : 1
     * pageIndex : 1
     * pageSize : 1
     */

    private int applicantId;
    private String formId;
    private String formInstanceId;


    /**
     * Argument order is page index, applicant id, form id, form instance id; the two trailing
     * strings can be swapped without a compile error.
     */
    public HistoryQueryRequest(int pageIndex, int applicantId, String formId, String formInstanceId) {
        super(pageIndex);
        this.applicantId = applicantId;
        this.formId = formId;
        this.formInstanceId = formInstanceId;
    }


    /**
     * Leaves applicantId at 0 and formId null, so only the page index and instance id are set.
     */
    public HistoryQueryRequest(int pageIndex, String formInstanceId) {
        super(pageIndex);
        this.formInstanceId = formInstanceId;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public String getFormId() {
        return formId;
    }


    public String getFormInstanceId() {
        return formInstanceId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }


    public void setFormInstanceId(String formInstanceId) {
        this.formInstanceId = formInstanceId;
    }
}
