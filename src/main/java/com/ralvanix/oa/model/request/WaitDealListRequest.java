/*
 * Paged request that adds nothing beyond passing the page number to BasePageRequest.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

public class WaitDealListRequest extends BasePageRequest {

    public WaitDealListRequest(int pageNumber) {
        super(pageNumber);
    }
}
