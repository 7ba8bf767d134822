/*
 * Request carrying one form instance id, under the field name formInstId.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ApproveFormIdRequest implements BaseRequest {

    public String formInstId;

    public ApproveFormIdRequest(String formInstId) {
        this.formInstId = formInstId;
    }
}
