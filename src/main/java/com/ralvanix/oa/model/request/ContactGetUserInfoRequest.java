/*
 * Request carrying a type string and a long user id.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ContactGetUserInfoRequest implements BaseRequest {
    public String type;
    public long userId;

    /**
     * Leaves userId at 0, the default for a long field.
     */
    public ContactGetUserInfoRequest(String type) {
        this.type = type;

    }


    public ContactGetUserInfoRequest(String type, long userId) {
        this.type = type;
        this.userId = userId;
    }
}
