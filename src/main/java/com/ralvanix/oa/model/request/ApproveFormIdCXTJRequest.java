/*
 * Request pairing a string id with a long version number, both public and set together at
 * construction.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ApproveFormIdCXTJRequest implements BaseRequest {
    public String id;
    public long version;
    public ApproveFormIdCXTJRequest(String id ,long version){
        this.id = id;
        this.version = version;
    }

}
