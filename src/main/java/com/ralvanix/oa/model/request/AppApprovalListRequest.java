/*
 * Paged request that adds a user id to the page index handed to BasePageRequest.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

public class AppApprovalListRequest extends BasePageRequest {

    public AppApprovalListRequest(int pageIndex, int userId) {
        super(pageIndex);
        this.userId = userId;
    }

    /**
     * There is no getter or setter, so the constructor is the only place userId is set.
     */
    private int userId;
}
