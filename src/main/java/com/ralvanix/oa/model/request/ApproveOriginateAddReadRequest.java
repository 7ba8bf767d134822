/*
 * Subclass of ApproveOriginateRequest that adds a ccStatus filter to the inherited page, status,
 * form type, title and condition fields.
 */
package com.ralvanix.oa.model.request;

/**
 *
 * 标记已阅请求类
 */

public class ApproveOriginateAddReadRequest extends ApproveOriginateRequest {


    /**
     * Leaves ccStatus null.
     */
    public ApproveOriginateAddReadRequest(int pageIndex, String status, String formType, String title, String condition) {
        super(pageIndex, status, formType, title, condition);
    }

    public ApproveOriginateAddReadRequest(int pageIndex, String status, String formType, String title, String condition, String ccStatus) {
        super(pageIndex, status, formType, title, condition);
        this.ccStatus = ccStatus;
    }

    public String ccStatus;

}
