/*
 * Response whose DataResponse payload is a single String value.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;

public class TokenIsTrueResponse extends DataResponse<String> {
}
