/*
 * Request carrying one date as a string, with no format check.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class DateRequest implements BaseRequest {

    public String date;

    public DateRequest(String date) {
        this.date = date;
    }
}
