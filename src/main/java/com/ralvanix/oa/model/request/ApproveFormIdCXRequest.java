/*
 * Request carrying a single form instance id in a public field set by the constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ApproveFormIdCXRequest implements BaseRequest {

    public String formInstanceId;

    public ApproveFormIdCXRequest(String formInstanceId){
        this.formInstanceId = formInstanceId;
    }

}
