/*
 * Paged request that adds a user id to the page number handed to the BasePageRequest constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

public class SignListRequest extends BasePageRequest {

    private int userId;


    public SignListRequest(int page, int id) {
        super(page);
        this.userId = id;
    }
}
