package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

/**
 * Asks for the default copy users of a form's process.
 */
public class ApplyDefaultCcUsersRequest implements BaseRequest {
    public String processId;

    public ApplyDefaultCcUsersRequest(String processId) {
        this.processId = processId;
    }
}
