/*
 * Request carrying a code and a type, both strings, in that constructor order.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ContactRequest implements BaseRequest {
    public String code;
    public String type;

    public ContactRequest(String code, String type) {
        this.code = code;
        this.type = type;
    }
}
