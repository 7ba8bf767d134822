/*
 * Request carrying one search keyword string, set by the constructor.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class SearchContactsRequest implements BaseRequest {
    public String keyWord;

    public SearchContactsRequest(String keyWord) {
        this.keyWord = keyWord;
    }
}
