/*
 * Request carrying one content string, set by the constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ReportSearchRequest  implements BaseRequest {


    /**
     * content : 1
     */

    public String content;
    public ReportSearchRequest(String content) {
        this.content = content;

    }
}
