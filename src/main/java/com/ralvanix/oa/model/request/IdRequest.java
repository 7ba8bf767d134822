/*
 * Request carrying an id and an optional associated id.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class IdRequest implements BaseRequest {

    public String id;

    public String associatedId;

    /**
     * Leaves associatedId null.
     */
    public IdRequest(String id) {
        this.id = id;
    }

    public IdRequest(String id, String associatedId) {
        this.id = id;
        this.associatedId = associatedId;
    }
}
