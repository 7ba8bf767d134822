/*
 * Request carrying a single string id, set by the constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class IdOnlyRequest implements BaseRequest {

    public IdOnlyRequest(String id) {
        this.id = id;
    }

    public String id;
}
