/*
 * Request whose only field is a form instance id, filled in by its single constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class IdFormInstanceIdRequest implements BaseRequest {

    public String formInstanceId;

    public IdFormInstanceIdRequest(String formInstanceId){
        this.formInstanceId = formInstanceId;
    }

}
