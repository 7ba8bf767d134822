/*
 * Response whose DataResponse payload type is SignSuccessResponse itself.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;

public class SignSuccessResponse extends DataResponse<SignSuccessResponse> {
}
