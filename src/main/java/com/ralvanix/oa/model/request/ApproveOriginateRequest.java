/*
 * Paged list request with four string filters (condition, form type, status and title) on top of
 * the page index passed to BasePageRequest. ApproveOriginateAddReadRequest extends it, and
 * ApproveRequest embeds one as applyListDTO.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

public class ApproveOriginateRequest extends BasePageRequest {


    /**
     * Argument order puts status before formType, although the body assigns formType first; all
     * four filters are strings, so swapped arguments compile without error. Nothing here checks
     * for null.
     */
    public ApproveOriginateRequest(int pageIndex, String status, String formType, String title, String condition) {
        super(pageIndex);
        this.formType = formType;
        this.status = status;
        this.title = title;
        this.condition = condition;
    }

    /**
     * condition : 1
     * formType : 1
     * pageIndex : 1
     * pageSize : 1
     * status : 1
     * title : 1
     */

    private String condition;
    private String formType;
    private String status;
    private String title;


    public String getCondition() {
        return condition;
    }

    public String getFormType() {
        return formType;
    }


    public String getStatus() {
        return status;
    }


    public String getTitle() {
        return title;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
