/*
 * Request carrying one long group id, set by the constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class SignGroupUserByGroupIdRequest implements BaseRequest {

    /**
     * groupId : 1
     */

    public long groupId;


    public SignGroupUserByGroupIdRequest(long groupId) {
        this.groupId = groupId;
    }
}
