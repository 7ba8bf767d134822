/*
 * Response whose payload is a boxed Integer, so it may be null rather than 0.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;

public class UnReadCountResponse extends DataResponse<Integer> {
}
